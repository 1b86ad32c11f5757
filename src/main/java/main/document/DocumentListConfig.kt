package main.document

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The main root's first configuration: the document list (the main tabs). */
@Serializable
@SerialName("kz.talvalin.feature.main.impl.screen.root.DefaultMainRootComponent.Config.DocumentList")
data object DocumentListConfig : Config
