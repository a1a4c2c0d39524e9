/*
 * Converts LocaleApiModel, a pair of optional key and value strings, to and from a two-element
 * structure. deserialize records which of the two indexes it saw in a bit mask and passes the mask
 * to the model's seen1 constructor. serialize writes the two fields back in index order and leaves
 * out nulls unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LocaleApiModelSerializer : GeneratedSerializer<LocaleApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.LocaleApiModel", this, 2).apply {
            // Both elements are optional, and index 0 means key and index 1 means value everywhere
            // below.
            addElement("key", true)
            addElement("value", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): LocaleApiModel {
        // Bit 0x1 marks key and 0x2 marks value. Input carrying only value gives 0x2, so key stays
        // null.
        var bitsField0 = 0
        var key: String? = null
        var value: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // A repeated key replaces the earlier string, and an explicit null is
                        // accepted.
                        key = decodeNullableSerializableElement(descriptor, i, String.serializer(), key)
                        bitsField0 = bitsField0 or 0x1
                    }
                    1 -> {
                        value = decodeNullableSerializableElement(descriptor, i, String.serializer(), value)
                        bitsField0 = bitsField0 or 0x2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        return LocaleApiModel(
            seen1 = bitsField0,
            key = key,
            value = value,
        )
    }

    /**
     * The parameter named value is the whole model, so value.value is its second field.
     */
    override fun serialize(encoder: Encoder, value: LocaleApiModel) {
        encoder.encodeStructure(descriptor) {
            // With default Json settings, a model with key "a" and a null value encodes to
            // {"key":"a"}.
            if (shouldEncodeElementDefault(descriptor, 0) || value.key != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.key)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.value)
            }
        }
    }
}
