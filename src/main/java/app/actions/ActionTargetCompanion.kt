/*
 * Builds ActionTarget's sealed-class serializer from its four object subclasses, pairing each
 * class with its object's own serializer.
 */
package app.actions

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** ActionTarget's companion: the serializer of the main tabs' configurations (the four objects). */
object ActionTargetCompanion {
    /**
     * The two arrays are matched by index, so a new tab must be added to both at the same
     * position; the unchecked cast does not check that pairing.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<ActionTarget> = SealedClassSerializer(
        "kz.talvalin.feature.main.impl.screen.tabs.component.DefaultMainTabsComponent.Config",
        ActionTarget::class,
        arrayOf(ActionRequire::class, External::class, Internal::class, Profile::class),
        arrayOf(ActionRequire.INSTANCE.serializer(), External.INSTANCE.serializer(), Internal.INSTANCE.serializer(), Profile.INSTANCE.serializer()) as Array<KSerializer<out ActionTarget>>,
    )
}
