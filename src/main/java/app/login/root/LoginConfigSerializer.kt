/*
 * Serializer for LoginConfig with a single optional, nullable element, quickLoginModel, which it
 * delegates to QuickLoginModelSerializer. serialize writes the element only when it is non-null or
 * the format asks for defaults to be encoded. deserialize loops over element indices until
 * DECODE_DONE and leaves the field null when it is absent. The descriptor's serial name and
 * element name fix the stored shape, so they must match data that was saved earlier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.login.root

import app.login.model.QuickLoginModel
import app.login.model.QuickLoginModelSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object LoginConfigSerializer : GeneratedSerializer<LoginConfig> {
    /**
     * Declares one element at index 0 and marks it optional, so input without it decodes to the
     * null default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kz.talvalin.feature.login.screen.root.component.DefaultLoginRootComponent.Config.Login",
            this,
            1,
        ).apply { addElement("quickLoginModel", isOptional = true) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(QuickLoginModelSerializer.nullable)

    override fun serialize(encoder: Encoder, value: LoginConfig) {
        val output = encoder.beginStructure(descriptor)

        // With a format that skips defaults, LoginConfig(null) encodes as an empty structure,
        // while LoginConfig(model) always writes index 0.
        val shouldEncodeQuickLoginModel =
            output.shouldEncodeElementDefault(descriptor = descriptor, index = 0) ||
                value.quickLoginModel != null
        if (shouldEncodeQuickLoginModel) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                QuickLoginModelSerializer,
                value.quickLoginModel,
            )
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): LoginConfig {
        val input = decoder.beginStructure(descriptor)

        var quickLoginModel: QuickLoginModel? = null
        var shouldDecode = true
        while (shouldDecode) {
            // Elements may arrive in any order or be missing; any index other than 0 means the
            // input does not match this descriptor, and decoding fails.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> quickLoginModel =
                    input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = QuickLoginModelSerializer,
                        previousValue = quickLoginModel,
                    )
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)

        return LoginConfig(quickLoginModel = quickLoginModel)
    }
}
