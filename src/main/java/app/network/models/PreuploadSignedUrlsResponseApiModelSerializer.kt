/*
 * Reads and writes the signed-URL response as one optional element, signedUrls, a nullable map
 * from string keys to PreuploadSignedUrlsResponseDataApiModel. The element serializer comes from
 * the model's typeSerializers array, read at the start of each decode or encode, so the map's key
 * and value handling is defined there. Absent input gives a null map. Encoding skips a null map
 * unless the format asks for defaults.
 */
package app.network.models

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

@OptIn(InternalSerializationApi::class)
internal object PreuploadSignedUrlsResponseApiModelSerializer : GeneratedSerializer<PreuploadSignedUrlsResponseApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.PreuploadSignedUrlsResponseApiModel", this, 1).apply {
            // isOptional true lets a response without signedUrls decode rather than fail.
            addElement("signedUrls", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // typeSerializers[0] is the map serializer kept on the model; it is made
        // nullable here, while decode and encode pass it bare because the nullable element calls
        // handle null themselves.
        return arrayOf(
            PreuploadSignedUrlsResponseApiModel.typeSerializers[0].nullable,
        )
    }

    override fun deserialize(decoder: Decoder): PreuploadSignedUrlsResponseApiModel {
        val composite = decoder.beginStructure(descriptor)
        // Index 0 must stay the map serializer that childSerializers wraps, since both paths use
        // the same slot.
        val typeSerializers = PreuploadSignedUrlsResponseApiModel.typeSerializers
        var signedUrls = null as Map<String, PreuploadSignedUrlsResponseDataApiModel>?
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // An absent or null element leaves the map null.
                0 -> signedUrls = composite.decodeNullableSerializableElement(descriptor, 0, typeSerializers[0], signedUrls)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The model receives the map as decoded, null included.
        return PreuploadSignedUrlsResponseApiModel(signedUrls)
    }

    override fun serialize(encoder: Encoder, value: PreuploadSignedUrlsResponseApiModel) {
        val composite = encoder.beginStructure(descriptor)
        val typeSerializers = PreuploadSignedUrlsResponseApiModel.typeSerializers
        // Example: a null map under default settings writes an empty structure, while an empty but
        // non-null map is still written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.signedUrls != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, typeSerializers[0], value.signedUrls)
        }
        composite.endStructure(descriptor)
    }
}
