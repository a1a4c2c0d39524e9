/*
 * Reads and writes OverApiModel through kotlinx.serialization with two optional keys, threshold
 * and feedback. Element 0 is handed to ExposureThresholdApiModelSerializer, and element 1 uses the
 * map serializer stored in OverApiModel's companion, cast to a serializer of Map<String, String>.
 * Decoding tracks which keys appeared in a bit mask, which the model's internal constructor uses
 * to set any absent property to null.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// UnknownFieldException is only published for generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object OverApiModelSerializer : GeneratedSerializer<OverApiModel> {
    override val descriptor: SerialDescriptor

    /**
     * Relies on slot 1 of OverApiModel.childSerializers being set, as the companion's init does;
     * the cast holds only while that slot is a String-to-String map serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = OverApiModel.childSerializers
        return arrayOf(
            ExposureThresholdApiModelSerializer.nullable,
            (serializers[1] as KSerializer<Map<String, String>>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: OverApiModel) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // A null property is skipped unless the format asks for default values.
        if (output.shouldEncodeElementDefault(desc, 0) || value.threshold != null) {
            output.encodeNullableSerializableElement(desc, 0, ExposureThresholdApiModelSerializer, value.threshold)
        }

        if (output.shouldEncodeElementDefault(desc, 1) || value.feedback != null) {
            output.encodeNullableSerializableElement(
                desc, 1, OverApiModel.childSerializers[1] as KSerializer<Map<String, String>>, value.feedback
            )
        }

        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): OverApiModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // The companion array is read once before the loop and reused for every feedback key.
        val serializers = OverApiModel.childSerializers
        var threshold: Thresholds? = null
        var feedback: Map<String, String>? = null
        var reading = 1
        // Each bit marks a property that was present in the input.
        var seenFlags = 0

        // Bit 1 marks threshold and bit 2 marks feedback; input with only feedback gives seenFlags
        // 2, so the constructor drops threshold. Index -1 ends the loop, and any other unknown
        // index throws.
        do {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = 0
                0 -> {
                    threshold = input.decodeNullableSerializableElement(
                        desc,
                        0,
                        ExposureThresholdApiModelSerializer,
                        threshold
                    )
                    seenFlags = seenFlags or 1
                }

                1 -> {
                    feedback = input.decodeNullableSerializableElement(
                        desc, 1, serializers[1] as KSerializer<Map<String, String>>, feedback
                    )
                    seenFlags = seenFlags or 2
                }

                else -> throw UnknownFieldException(index)
            }
        } while (reading != 0)

        input.endStructure(desc)
        return OverApiModel(seenFlags, threshold, feedback)
    }

    /**
     * This key order fixes index 0 as threshold and index 1 as feedback for every method above.
     */
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.sdk_config.algo_parameter.exposure.OverApiModel",
            this,
            2
        )
        serialDescriptor.addElement("threshold", true)
        serialDescriptor.addElement("feedback", true)
        descriptor = serialDescriptor
    }
}
