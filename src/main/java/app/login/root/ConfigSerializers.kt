/*
 * Builds the polymorphic serializer for login root configurations. SealedClassSerializer pairs
 * each subclass in the first array with the serializer at the same position in the second, so the
 * two arrays must keep the same length and order. Instruction, Profiles and Tools are objects
 * written by serial name only, while LoginConfig goes through LoginConfigSerializer to carry its
 * quick-login model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.login.root

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/** Polymorphic serializer for [LoginRootConfig] and its subtypes. */
internal object ConfigSerializers {
    /**
     * Each serial name is written as the type tag, so renaming one makes data encoded under the
     * old name fail to decode; a new config type needs its class and serializer added at matching
     * positions.
     */
    fun serializer(): KSerializer<LoginRootConfig> =
        SealedClassSerializer(
            "kz.talvalin.feature.login.screen.root.component.DefaultLoginRootComponent.Config",
            LoginRootConfig::class,
            arrayOf(Instruction::class, LoginConfig::class, Profiles::class, Tools::class),
            arrayOf(
                ObjectSerializer(
                    "kz.talvalin.feature.login.screen.root.component.DefaultLoginRootComponent.Config.Instruction",
                    Instruction.INSTANCE,
                    emptyArray(),
                ),
                LoginConfigSerializer,
                ObjectSerializer(
                    "kz.talvalin.feature.login.screen.root.component.DefaultLoginRootComponent.Config.Profiles",
                    Profiles.INSTANCE,
                    emptyArray(),
                ),
                ObjectSerializer(
                    "kz.talvalin.feature.login.screen.root.component.DefaultLoginRootComponent.Config.Tools",
                    Tools.INSTANCE,
                    emptyArray(),
                ),
            ),
            emptyArray(),
        )
}
