/*
 * Converts PreuploadSignedUrlsRequestContextApiModel to and from a structure of six string
 * elements whose wire keys are snake_case, such as user_id for userId. The first four elements are
 * required. source and product are optional and are left out on encoding when they equal a fixed
 * literal, unless the format asks for defaults. Decoding gathers the strings together with a
 * six-bit presence mask and passes both to the model's mask constructor.
 */
package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object PreuploadSignedUrlsRequestContextSerializer :
    GeneratedSerializer<PreuploadSignedUrlsRequestContextApiModel> {
    /**
     * Wire names differ from property names: album_uuid carries albumId and workspace_uuid carries
     * workspaceId. Renaming a property therefore does not change its key.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.PreuploadSignedUrlsRequestContextApiModel", this, 6).apply {
            addElement("user_id", false)
            addElement("album_reference", false)
            addElement("album_uuid", false)
            addElement("workspace_uuid", false)
            addElement("source", true)
            addElement("product", true)
        }

    /**
     * All six are non-nullable strings, matching the decodeStringElement and encodeStringElement
     * calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): PreuploadSignedUrlsRequestContextApiModel {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4 and 8 mark the required elements, and bits 16 and 32 mark the optional
        // ones. Input with only the four required keys gives 15; input with all six gives 63.
        var bitMask0 = 0
        var userId: String? = null
        var albumReference: String? = null
        var albumId: String? = null
        var workspaceId: String? = null
        var source: String? = null
        var product: String? = null
        var decoding = true
        while (decoding) {
            when (val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // There is no nullable path in this decoder. Each element is read with
                    // decodeStringElement, so only a string value is accepted.
                    userId = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    albumReference = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    albumId = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    workspaceId = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    source = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    product = compositeDecoder.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 32
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return PreuploadSignedUrlsRequestContextApiModel(bitMask0, userId, albumReference, albumId, workspaceId, source, product)
    }

    override fun serialize(encoder: Encoder, obj: PreuploadSignedUrlsRequestContextApiModel) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // The four required strings are always written, with no default check.
        compositeEncoder.encodeStringElement(descriptor, 0, obj.userId)
        compositeEncoder.encodeStringElement(descriptor, 1, obj.albumReference)
        compositeEncoder.encodeStringElement(descriptor, 2, obj.albumId)
        compositeEncoder.encodeStringElement(descriptor, 3, obj.workspaceId)
        // Comparing with the literal means a value equal to it is dropped from the output.
        // Decoding then sees no source key, and bit 16 stays clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || obj.source != "android") {
            compositeEncoder.encodeStringElement(descriptor, 4, obj.source)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || obj.product != "propershot") {
            compositeEncoder.encodeStringElement(descriptor, 5, obj.product)
        }
        // Closes the structure after all six elements have been written or skipped.
        compositeEncoder.endStructure(descriptor)
    }
}
