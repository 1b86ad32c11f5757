@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.login.root

import app.login.root.DefaultLoginRootComponent.Config
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/** Polymorphic serializer for [Config] and its subtypes. */
internal object ConfigSerializers {
    /**
     * Subclasses and serializers are paired by position, so both arrays must list the types in the
     * same order. Each serial name is written into saved stacks as the type discriminator;
     * renaming one stops earlier saved state from decoding.
     */
    fun serializer(): KSerializer<Config> =
        SealedClassSerializer(
            "kz.talvalin.feature.login.screen.root.component.DefaultLoginRootComponent.Config",
            Config::class,
            arrayOf(Config.Instruction::class, LoginConfig::class, Config.Profiles::class, Config.Tools::class),
            arrayOf(
                ObjectSerializer(
                    "kz.talvalin.feature.login.screen.root.component.DefaultLoginRootComponent.Config.Instruction",
                    Config.Instruction,
                    emptyArray(),
                ),
                LoginConfigSerializer,
                ObjectSerializer(
                    "kz.talvalin.feature.login.screen.root.component.DefaultLoginRootComponent.Config.Profiles",
                    Config.Profiles,
                    emptyArray(),
                ),
                ObjectSerializer(
                    "kz.talvalin.feature.login.screen.root.component.DefaultLoginRootComponent.Config.Tools",
                    Config.Tools,
                    emptyArray(),
                ),
            ),
            emptyArray(),
        )
}
