package main.document

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Navigation configuration of the main root stack.
 * */
@Serializable
@SerialName("kz.talvalin.feature.main.impl.screen.root.DefaultMainRootComponent.Config")
sealed interface Config
