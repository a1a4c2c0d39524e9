/*
 * Reads and writes Thresholds through kotlinx.serialization with five optional elements: two
 * nullable doubles followed by three nullable ints. The descriptor built in init fixes the order,
 * and serialize, deserialize and childSerializers all index into it from 0 to 4. On the wire the
 * keys differ from the Kotlin property names: minValue is "label", maxValue "mask", minCount
 * "luminance", maxCount "chroma" and limit "delta". Deserializing builds a presence mask and
 * passes it to the Thresholds constructor together with the five values.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// UnknownFieldException is only published for generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ExposureThresholdApiModelSerializer : GeneratedSerializer<Thresholds> {
    override val descriptor: SerialDescriptor

    /**
     * The array must follow descriptor order, with the two doubles first and the three ints after,
     * each wrapped in nullable so a null value is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val doubleSerializer = Double.serializer()
        val label = doubleSerializer.nullable
        val mask = doubleSerializer.nullable
        val intSerializer = Int.serializer()
        return arrayOf(label, mask, intSerializer.nullable, intSerializer.nullable, intSerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: Thresholds) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Each property is emitted when it is non-null or when the format requires default values;
        // otherwise a null is skipped and its key does not appear in the output.
        if (output.shouldEncodeElementDefault(desc, 0) || value.minValue != null) {
            output.encodeNullableSerializableElement(desc, 0, Double.serializer(), value.minValue)
        }

        if (output.shouldEncodeElementDefault(desc, 1) || value.maxValue != null) {
            output.encodeNullableSerializableElement(desc, 1, Double.serializer(), value.maxValue)
        }

        if (output.shouldEncodeElementDefault(desc, 2) || value.minCount != null) {
            output.encodeNullableSerializableElement(desc, 2, Int.serializer(), value.minCount)
        }

        if (output.shouldEncodeElementDefault(desc, 3) || value.maxCount != null) {
            output.encodeNullableSerializableElement(desc, 3, Int.serializer(), value.maxCount)
        }

        if (output.shouldEncodeElementDefault(desc, 4) || value.limit != null) {
            output.encodeNullableSerializableElement(desc, 4, Int.serializer(), value.limit)
        }

        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): Thresholds {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var minValue: Double? = null
        var maxValue: Double? = null
        var minCount: Int? = null
        var maxCount: Int? = null
        var limit: Int? = null
        var reading = 1
        // Each bit marks a property that was present in the input.
        var seenFlags = 0

        // Bits are powers of two by element index: minValue 1, maxValue 2, minCount 4, maxCount 8
        // and limit 16. Input holding only minCount and limit leaves seenFlags at 20.
        do {
            // An index of -1 ends the loop, and any index outside 0 to 4 throws
            // UnknownFieldException.
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = 0
                0 -> {
                    minValue = input.decodeNullableSerializableElement(desc, 0, Double.serializer(), minValue)
                    seenFlags = seenFlags or 1
                }

                1 -> {
                    maxValue = input.decodeNullableSerializableElement(desc, 1, Double.serializer(), maxValue)
                    seenFlags = seenFlags or 2
                }

                2 -> {
                    minCount = input.decodeNullableSerializableElement(desc, 2, Int.serializer(), minCount)
                    seenFlags = seenFlags or 4
                }

                3 -> {
                    maxCount = input.decodeNullableSerializableElement(desc, 3, Int.serializer(), maxCount)
                    seenFlags = seenFlags or 8
                }

                4 -> {
                    limit = input.decodeNullableSerializableElement(desc, 4, Int.serializer(), limit)
                    seenFlags = seenFlags or 16
                }

                else -> throw UnknownFieldException(index)
            }
        } while (reading != 0)

        input.endStructure(desc)
        return Thresholds(
            seenFlags,
            minValue,
            maxValue,
            minCount,
            maxCount,
            limit
        )
    }

    /**
     * The keys and their order set the indices that serialize, deserialize and childSerializers
     * depend on, so adding or reordering one means updating all three methods; true marks each key
     * optional.
     */
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.sdk_config.algo_parameter.exposure.ExposureThresholdApiModel",
            this,
            5
        )
        serialDescriptor.addElement("label", true)
        serialDescriptor.addElement("mask", true)
        serialDescriptor.addElement("luminance", true)
        serialDescriptor.addElement("chroma", true)
        serialDescriptor.addElement("delta", true)
        descriptor = serialDescriptor
    }
}
