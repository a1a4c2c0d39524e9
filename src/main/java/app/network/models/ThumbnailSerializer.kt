/*
 * Serializer object for ThumbnailApiModel, a structure of three nullable string elements named
 * small, medium and large at indices 0, 1 and 2. MediaVersionSerializer uses it for its nested
 * thumbnails element. The descriptor order is shared with childSerializers, the nested index
 * checks in deserialize and the index arguments in serialize. deserialize collects values in any
 * key order and builds the model positionally after the end marker. serialize skips null sizes
 * unless the format asks for defaults.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ThumbnailSerializer : GeneratedSerializer<ThumbnailApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.ThumbnailApiModel",
            this,
            3
         ).apply {
            // All three are optional, so a payload with only one size decodes with the other two
            // null.
            addElement("small", true)
            addElement("medium", true)
            addElement("large", true)
        }

    /**
     * One entry per descriptor element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): ThumbnailApiModel {
        var small: String? = null
        var medium: String? = null
        var large: String? = null
        val serialDesc: SerialDescriptor = descriptor
        val decode: CompositeDecoder = decoder.beginStructure(serialDesc)
        var encoded: Boolean = true
        var v: Int = 0
        while (encoded) {
            // Keys can arrive in any order; decodeElementIndex maps each one to its descriptor
            // index and returns -1 when the object ends.
            val index: Int = decode.decodeElementIndex(serialDesc)
            // -1 marks the end of the structure
            if (index != -1) {
                v = index
            } else {
                encoded = false
                continue
            }
            // Index 0 falls through to small at the bottom, 1 reads medium, 2 reads large, and
            // anything else throws UnknownFieldException; each non-zero branch continues, so it
            // never reaches the small read.
            if (v != 0) {
                if (v != 1) {
                    if (v != 2) {
                        throw UnknownFieldException(v)
                    }
                    large = decode.decodeNullableSerializableElement(
                        serialDesc,
                        2,
                        String.serializer(),
                        large
                    )
                    continue
                }
                medium = decode.decodeNullableSerializableElement(
                    serialDesc,
                    1,
                    String.serializer(),
                    medium
                )
                continue
            }
            small = decode.decodeNullableSerializableElement(
                serialDesc,
                0,
                String.serializer(),
                small
            )
        }
        decode.endStructure(serialDesc)
        // Arguments are passed in small, medium, large order and must match the constructor's
        // parameter order.
        return ThumbnailApiModel(small, medium, large)
    }

    override fun serialize(encoder: Encoder, value: ThumbnailApiModel) {
        val serialDesc: SerialDescriptor = descriptor
        val encode: CompositeEncoder = encoder.beginStructure(serialDesc)
        // Example: with only medium set and shouldEncodeElementDefault false, the output carries
        // just the medium key; with it true, small and large are written as null.
        if (encode.shouldEncodeElementDefault(serialDesc, 0)) {
            encode.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.small)
        } else if (!(value.small == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.small)
        }
        if (encode.shouldEncodeElementDefault(serialDesc, 1)) {
            encode.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.medium)
        } else if (!(value.medium == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.medium)
        }
        if (encode.shouldEncodeElementDefault(serialDesc, 2)) {
            encode.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.large)
        } else if (!(value.large == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.large)
        }
        encode.endStructure(serialDesc)
    }
}
