/*
 * Converts IngestionDataWithLocationApiModel to and from a two-key structure, "location" and
 * "ingestionData", and hands each value to its own serializer. The descriptor fixes the index of
 * each key, and deserialize, serialize and childSerializers all rely on it: element 0 is always
 * location and element 1 is always ingestionData. Suppressing the invisible-member errors lets the
 * file call the library's internal throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object IngestionDataWithLocationSerializer : GeneratedSerializer<IngestionDataWithLocationApiModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.IngestionDataWithLocationApiModel", this, 2).apply {
        addElement("location", isOptional = false)
        addElement("ingestionData", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Array order must match the descriptor indices, with location at index 0 and
        // ingestionData at index 1.
        return arrayOf(LocationApiModelSerializer, IngestionDataApiModelSerializer)
    }

    override fun deserialize(decoder: Decoder): IngestionDataWithLocationApiModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var isDecodingDone = true
        var bits0 = 0
        var location: LocationApiModel? = null
        var ingestionData: IngestionDataApiModel? = null
        // Keys may arrive in any order; each key read sets its bit in bits0, so reading both gives
        // 0x1 or 0x2 = 0x3.
        while (isDecodingDone) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    location = input.decodeSerializableElement(desc, 0, LocationApiModelSerializer, location)
                    bits0 = bits0 or 0x1
                }
                1 -> {
                    ingestionData = input.decodeSerializableElement(desc, 1, IngestionDataApiModelSerializer, ingestionData)
                    bits0 = bits0 or 0x2
                }
                // decoding finished
                -1 -> isDecodingDone = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // every element is required
        if (bits0 != 0x3) throwMissingFieldException(bits0, 0x3, desc)
        // The non-null assertions cannot fail here, because both bits were set and both values
        // assigned. For example, a body with only location leaves bits0 at 0x1, and the check
        // above throws, naming ingestionData as missing.
        return IngestionDataWithLocationApiModel(
            location = location!!,
            ingestionData = ingestionData!!
        )
    }
    override fun serialize(encoder: Encoder, value: IngestionDataWithLocationApiModel) {
        val obj = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Both elements are always written, in index order, because neither is optional.
        output.encodeSerializableElement(desc, 0, LocationApiModelSerializer, obj.location)
        output.encodeSerializableElement(desc, 1, IngestionDataApiModelSerializer, obj.ingestionData)
        output.endStructure(desc)
    }
}
