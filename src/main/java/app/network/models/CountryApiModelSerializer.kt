/*
 * Reads and writes CountryApiModel as a structure of three optional nullable strings, key, value
 * and emojiFlag, at element indices 0 to 2. The descriptor fixes those indices, and
 * childSerializers, deserialize and serialize must keep the same order, or values land in the
 * wrong property. Decoding starts every property at null and fills only the elements the input
 * holds. Encoding leaves out null properties unless the format asks for defaults.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object CountryApiModelSerializer : GeneratedSerializer<CountryApiModel> {
    /**
     * All three elements are optional, so input missing any of them still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.CountryApiModel", this, 3).apply {
            addElement("key", isOptional = true)
            addElement("value", isOptional = true)
            addElement("emojiFlag", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    /**
     * Loops over element indices until DECODE_DONE, then closes the structure before building the
     * model. A repeated element is decoded again and the later value is kept.
     */
    override fun deserialize(decoder: Decoder): CountryApiModel {
        val composite = decoder.beginStructure(descriptor)
        var key = null as String?
        var value = null as String?
        var emojiFlag = null as String?
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> key = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), key)
                1 -> value = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), value)
                2 -> emojiFlag = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), emojiFlag)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return CountryApiModel(key, value, emojiFlag)
    }

    override fun serialize(encoder: Encoder, value: CountryApiModel) {
        val composite = encoder.beginStructure(descriptor)
        // Example with default settings: key "DE" with the other two null writes only key. If
        // shouldEncodeElementDefault is true, the nulls are written as well.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.key != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.key)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.value)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.emojiFlag != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.emojiFlag)
        }
        composite.endStructure(descriptor)
    }
}
