/*
 * Reads and writes one media entry of a signed-URL request as four required elements: file_id,
 * mimetype, mode and expiresIn at indices 0 to 3. Decoding sets one bit per element seen, 1, 2, 4
 * and 8. After the structure closes it checks that all four are present, so the !! calls in the
 * constructor call cannot fail. Encoding writes every element each time, defaults included.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object PreuploadSignedUrlsRequestMediaApiModelSerializer : GeneratedSerializer<PreuploadSignedUrlsRequestMediaApiModel> {
    /**
     * All four elements are non-optional, so the Kotlin defaults for mode and expiresIn never fill
     * in for absent input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.PreuploadSignedUrlsRequestMediaApiModel", this, 4).apply {
            addElement("file_id", isOptional = false)
            addElement("mimetype", isOptional = false)
            addElement("mode", isOptional = false)
            addElement("expiresIn", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): PreuploadSignedUrlsRequestMediaApiModel {
        val composite = decoder.beginStructure(descriptor)
        // bit mask of the elements read so far
        var seen = 0
        var mediaLocalId: String? = null
        var mimetype: String? = null
        var mode: String? = null
        var expiresIn: Int? = null
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    mediaLocalId = composite.decodeStringElement(descriptor, 0)
                    // Each index or-s its own bit, so elements may arrive in any order, and a
                    // repeated element sets the same bit again.
                    seen = seen or 1
                }
                1 -> {
                    mimetype = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    mode = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    expiresIn = composite.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // 15 is the four bits together. Example: input lacking expiresIn gives seen 1 or 2 or 4 =
        // 7, and 7 and 15 = 7, not 15, so the exception names expiresIn as missing.
        if ((seen and 15) != 15) {
            throwMissingFieldException(seen, 15, descriptor)
        }
        return PreuploadSignedUrlsRequestMediaApiModel(
            mediaLocalId = mediaLocalId!!,
            mimetype = mimetype!!,
            mode = mode!!,
            expiresIn = expiresIn!!,
        )
    }

    /**
     * There is no shouldEncodeElementDefault check here, so mode "standard" and expiresIn 86400
     * are written even when unchanged.
     */
    override fun serialize(encoder: Encoder, value: PreuploadSignedUrlsRequestMediaApiModel) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.mediaLocalId)
        composite.encodeStringElement(descriptor, 1, value.mimetype)
        composite.encodeStringElement(descriptor, 2, value.mode)
        composite.encodeIntElement(descriptor, 3, value.expiresIn)
        composite.endStructure(descriptor)
    }
}
