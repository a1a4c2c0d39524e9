/*
 * Converts IngestionMediasRequestApiModel to and from a structured format with three required
 * elements. The descriptor fixes the element order and names. deserialize walks the element
 * indexes reported by the decoder, records each field it sees as a bit in a mask, and rejects
 * input that lacks any of them. serialize writes all three in descriptor order. childSerializers
 * reuses the list serializer held on the model's companion, so both directions share one instance.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("NAME_SHADOWING", "FunctionName", "DuplicatedCode", "UNCHECKED_CAST")
object IngestionMediasRequestApiModelSerializer : GeneratedSerializer<IngestionMediasRequestApiModel> {

    /**
     * Element indexes here must match the when branches below and the bit positions in seen; false
     * marks each element as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.IngestionMediasRequestApiModel", this, 3).apply {
        addElement("mediaIngestions", false)
        addElement("batchUuid", false)
        addElement("batchCreatedAt", false)
    }

    override fun deserialize(decoder: Decoder): IngestionMediasRequestApiModel {
        // Bit mask of decoded fields: 1 for mediaIngestions, 2 for batchUuid, 4 for
        // batchCreatedAt.
        var seen = 0
        var mediaIngestions: List<IngestionDataWithLocationApiModel>? = null
        var batchUuid: String? = null
        var batchCreatedAt: String? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                // The decoder reports elements in input order, and -1
                // (CompositeDecoder.DECODE_DONE) ends the loop. For the string fields, a repeated
                // key overwrites the earlier value.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> {
                        // The earlier value is passed as previousValue. The unchecked cast matches
                        // the ListSerializer stored at companion index 0.
                        mediaIngestions = decodeSerializableElement(descriptor, 0, IngestionMediasRequestApiModel.childSerializers[0] as KSerializer<List<IngestionDataWithLocationApiModel>>, mediaIngestions)
                        seen = seen or 1
                    }
                    1 -> {
                        batchUuid = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        batchCreatedAt = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        // All three fields are required
        if ((seen and 7) != 7) {
            // Example: if only mediaIngestions and batchCreatedAt arrive, seen is 1 or 4 = 5. Then
            // 5 and 7 = 5, which is not 7, so the exception names batchUuid as missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // These non-null assertions hold because the mask check guarantees each variable was
        // assigned.
        return IngestionMediasRequestApiModel(mediaIngestions!!, batchUuid!!, batchCreatedAt!!)
    }

    override fun serialize(encoder: Encoder, value: IngestionMediasRequestApiModel) {
        encoder.encodeStructure(descriptor) {
            // All elements are written unconditionally, since none has a default value.
            encodeSerializableElement(descriptor, 0, IngestionMediasRequestApiModel.childSerializers[0] as KSerializer<List<IngestionDataWithLocationApiModel>>, value.mediaIngestions)
            encodeStringElement(descriptor, 1, value.batchUuid)
            encodeStringElement(descriptor, 2, value.batchCreatedAt)
        }
    }

    /**
     * Non-null array for the format: slot 0 comes from the companion, and slots 1 and 2 get
     * String.serializer() where the companion holds null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IngestionMediasRequestApiModel.childSerializers[0]!!,
        String.serializer(),
        String.serializer(),
    )
}
