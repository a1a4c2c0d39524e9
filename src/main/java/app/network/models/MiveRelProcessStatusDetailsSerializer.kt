/*
 * Serializer object that reads and writes MiveRelProcessStatusDetailsApiModel as a two-element
 * structure of nullable strings. The descriptor order, index 0 for the identifier and index 1 for
 * status, is shared by childSerializers, the index checks in deserialize and the arguments in
 * serialize. deserialize gathers values in whatever order the decoder reports them and constructs
 * the model after the end marker. serialize drops null fields unless the format asks for defaults.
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

/**
 * Serializer for MiveRelProcessStatusDetailsApiModel. Key "uuid" maps to property id, and key
 * "status" maps to status.
 */
@OptIn(InternalSerializationApi::class)
object MiveRelProcessStatusDetailsSerializer :
    GeneratedSerializer<MiveRelProcessStatusDetailsApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.MiveRelProcessStatusDetailsApiModel",
            this,
            2
        ).apply {
            // Formats such as Json match keys against this element name, so a payload carrying a
            // key named id instead of uuid is never read into the id property.
            addElement("uuid", true)
            addElement("status", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): MiveRelProcessStatusDetailsApiModel {
        var id: String? = null
        var status: String? = null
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
            // Index 1 reads status, index 0 falls through to the id read below, and any other
            // index throws UnknownFieldException.
            if (v != 0) {
                if (v != 1) {
                    throw UnknownFieldException(v)
                }
                status = decode.decodeNullableSerializableElement(
                    serialDesc,
                    1,
                    String.serializer(),
                    status
                )
                continue
            }
            id = decode.decodeNullableSerializableElement(
                serialDesc,
                0,
                String.serializer(),
                id
            )
        }
        decode.endStructure(serialDesc)
        // Both locals stay null when their keys are absent, so an empty object yields a model with
        // id and status null.
        return MiveRelProcessStatusDetailsApiModel(
            id,
            status
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: MiveRelProcessStatusDetailsApiModel
    ) {
        val serialDesc: SerialDescriptor = descriptor
        val encode: CompositeEncoder = encoder.beginStructure(serialDesc)
        // Example: with id = "a", status = null and shouldEncodeElementDefault false, the output
        // holds only the uuid key; with it true, status is also written as null.
        if (encode.shouldEncodeElementDefault(serialDesc, 0)) {
            encode.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.id)
        } else if (!(value.id == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.id)
        }
        if (encode.shouldEncodeElementDefault(serialDesc, 1)) {
            encode.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.status)
        } else if (!(value.status == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.status)
        }
        encode.endStructure(serialDesc)
    }
}
