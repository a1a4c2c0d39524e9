/*
 * Serializer object that maps AlbumRequestApiModel to a structure of two string elements, name at
 * index 0 and reference at index 1. Both elements are required and are encoded unconditionally.
 * deserialize collects the strings in whatever order the decoder reports them, then builds the
 * model after the end marker.
 */
package app.network.models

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

@OptIn(InternalSerializationApi::class)
object AlbumRequestSerializer : GeneratedSerializer<AlbumRequestApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.AlbumRequestApiModel",
            this,
            2
        ).apply {
            // Flagged as required; deserialize depends on the !! at the end, not on this flag, to
            // reject an absent key.
            addElement("name", false)
            addElement("reference", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): AlbumRequestApiModel {
        var name: String? = null
        var reference: String? = null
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
            // Index 0 goes to name below, index 1 to reference, and anything else throws
            // UnknownFieldException.
            if (v != 0) {
                if (v != 1) {
                    throw UnknownFieldException(v)
                }
                reference = decode.decodeStringElement(serialDesc, 1)
                continue
            }
            name = decode.decodeStringElement(serialDesc, 0)
        }
        decode.endStructure(serialDesc)
        // A payload missing either key leaves its local null, so !! throws NullPointerException
        // instead of returning a model.
        return AlbumRequestApiModel(name!!, reference!!)
    }

    override fun serialize(encoder: Encoder, value: AlbumRequestApiModel) {
        val serialDesc: SerialDescriptor = descriptor
        val encode: CompositeEncoder = encoder.beginStructure(serialDesc)
        // Both values are written every time, in descriptor order, with no default check.
        encode.encodeStringElement(serialDesc, 0, value.name)
        encode.encodeStringElement(serialDesc, 1, value.reference)
        encode.endStructure(serialDesc)
    }
}
