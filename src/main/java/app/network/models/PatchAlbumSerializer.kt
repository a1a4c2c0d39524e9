/*
 * Serializer object for PatchAlbumApiModel, whose only element is a required string. deserialize
 * accepts index 0 alone, keeps the last name string it reads, and checks for presence only after
 * the decoder signals the end. serialize always writes name. The descriptor and childSerializers
 * both describe a single non-null String, so adding a field means updating the element count, both
 * lists and both methods together.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PatchAlbumSerializer : GeneratedSerializer<PatchAlbumApiModel> {

    /**
     * The element count of 1 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.PatchAlbumApiModel",
            this,
            1
        ).apply {
            // name is required in the descriptor, and presence is enforced by the check in
            // deserialize.
            addElement("name", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): PatchAlbumApiModel {
        var name: String? = null
        val serialDesc: SerialDescriptor = descriptor
        val decode: CompositeDecoder = decoder.beginStructure(serialDesc)
        var encoded: Boolean = true
        var v: Int = 0
        while (encoded) {
            val index: Int = decode.decodeElementIndex(serialDesc)
            // -1 marks the end of the structure
            if (index != -1) {
                v = index
            } else {
                encoded = false
                continue
            }
            // Any index besides 0 throws UnknownFieldException carrying that index.
            if (v != 0) {
                throw UnknownFieldException(v)
            }
            // decodeStringElement yields a non-null String, so a repeated name key simply
            // overwrites the earlier value.
            name = decode.decodeStringElement(serialDesc, 0)
        }
        decode.endStructure(serialDesc)
        // A payload without "name", including an empty object, throws SerializationException here.
        return PatchAlbumApiModel(
            name ?: throw SerializationException("Field 'name' is required, but it was missing")
        )
    }

    override fun serialize(encoder: Encoder, value: PatchAlbumApiModel) {
        val serialDesc: SerialDescriptor = descriptor
        val encode: CompositeEncoder = encoder.beginStructure(serialDesc)
        // No default check is needed here: name is required and is always written.
        encode.encodeStringElement(serialDesc, 0, value.name)
        encode.endStructure(serialDesc)
    }
}
