/*
 * Converts MiveRelProcessStatusApiModel to and from a structured format with the optional keys
 * process and data. Each nested object is handed to MiveRelProcessStatusDetailsSerializer or
 * MiveRelProcessStatusDataApiModelSerializer. Decoding loops until the decoder reports no more
 * elements and notes in a two-bit mask which keys appeared. It passes that mask to the model's
 * seenFields constructor, so an absent key becomes null. Encoding omits a null field unless the
 * format asks for defaults.
 */
package app.network.models

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MiveRelProcessStatusApiModelSerializer : GeneratedSerializer<MiveRelProcessStatusApiModel> {

    /**
     * The element count is 2. Both elements are flagged optional, so an empty object decodes to a
     * model with both fields null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.example.homes.core.network.models.MiveRelProcessStatusApiModel", this, 2).apply {
        addElement("process", true)
        addElement("data", true)
    }

    /**
     * Order matches descriptor indices 0 and 1. Both serializers are nullable, so an explicit null
     * value is accepted.
     */
    private val __childSerializers = arrayOf<KSerializer<*>>(
        MiveRelProcessStatusDetailsSerializer.nullable,
        MiveRelProcessStatusDataApiModelSerializer.nullable
    )

    override fun childSerializers(): Array<KSerializer<*>> {
        return __childSerializers
    }

    override fun deserialize(decoder: Decoder): MiveRelProcessStatusApiModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // This is a val that stays true, so the loop ends only through the break on -1 or the
        // exception thrown for an unknown index.
        val __unused = true
        var __seenFields = 0
        var process: MiveRelProcessStatusDetailsApiModel? = null
        var data: MiveRelProcessStatusDataApiModel? = null

        while (__unused) {
            when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    // break exits the while loop directly once the decoder reports that no
                    // elements remain.
                    break
                }
                0 -> {
                    // Bit 1 marks process and bit 2 marks data. A body with only data yields mask
                    // 2, and process stays null.
                    process = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, MiveRelProcessStatusDetailsSerializer, process)
                    __seenFields = (__seenFields or 0x00000001)
                }
                1 -> {
                    data = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, MiveRelProcessStatusDataApiModelSerializer, data)
                    __seenFields = (__seenFields or 0x00000002)
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Mask and decoded values go to the model's seenFields constructor, which nulls any field
        // whose bit is unset.
        return MiveRelProcessStatusApiModel(__seenFields, process, data)
    }

    override fun serialize(encoder: Encoder, value: MiveRelProcessStatusApiModel) {
        val compositeEncoders = encoder.beginStructure(descriptor)

        // A null process is skipped unless the encoder asks for default values to be written.
        if (compositeEncoders.shouldEncodeElementDefault(descriptor, 0) || value.process != null) {
            compositeEncoders.encodeNullableSerializableElement(descriptor, 0, MiveRelProcessStatusDetailsSerializer, value.process)
        }

        // The same rule applies to data: a null value is written only when defaults are requested.
        if (compositeEncoders.shouldEncodeElementDefault(descriptor, 1) || value.data != null) {
            compositeEncoders.encodeNullableSerializableElement(descriptor, 1, MiveRelProcessStatusDataApiModelSerializer, value.data)
        }

        compositeEncoders.endStructure(descriptor)
    }
}
