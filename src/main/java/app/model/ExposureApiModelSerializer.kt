/*
 * Reads and writes ExposureApiModel through kotlinx.serialization by hand, with three optional
 * elements: enabled, over and under. The descriptor built in init is shared by serialize and
 * deserialize, which address elements by index 0 to 2, and childSerializers reports the nullable
 * serializer for each index in that same order. Nested values go to OverApiModelSerializer and
 * UnderApiModelSerializer, which in turn use ExposureThresholdApiModelSerializer for their
 * thresholds. Decoding records which keys appeared in a bit mask, and the model's internal
 * constructor uses that mask to leave every absent property null.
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

public object ExposureApiModelSerializer : GeneratedSerializer<ExposureApiModel> {
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer().nullable, OverApiModelSerializer.nullable, UnderApiModelSerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: ExposureApiModel) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // A null property is written only when the format asks for default values; otherwise its
        // key is left out, so decoding that output leaves the bit unset and the value null.
        if (output.shouldEncodeElementDefault(desc, 0) || value.enabled != null) {
            output.encodeNullableSerializableElement(desc, 0, Boolean.serializer(), value.enabled)
        }

        if (output.shouldEncodeElementDefault(desc, 1) || value.over != null) {
            output.encodeNullableSerializableElement(desc, 1, OverApiModelSerializer, value.over)
        }

        if (output.shouldEncodeElementDefault(desc, 2) || value.under != null) {
            output.encodeNullableSerializableElement(desc, 2, UnderApiModelSerializer, value.under)
        }

        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): ExposureApiModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var enabled: Boolean? = null
        var over: OverApiModel? = null
        var under: UnderApiModel? = null
        // Stays 1 until decodeElementIndex returns -1 for the end of the structure.
        var reading = 1
        // Each bit marks a property that was present in the input.
        var seenFlags = 0

        // Keys may arrive in any order, and each index maps to one property and one bit: enabled
        // is 1, over 2 and under 4. For input holding only over and under, seenFlags ends as 6.
        // Any index other than -1, 0, 1 or 2 throws UnknownFieldException.
        do {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = 0
                0 -> {
                    enabled = input.decodeNullableSerializableElement(desc, 0, Boolean.serializer(), enabled)
                    seenFlags = seenFlags or 1
                }

                1 -> {
                    over = input.decodeNullableSerializableElement(desc, 1, OverApiModelSerializer, over)
                    seenFlags = seenFlags or 2
                }

                2 -> {
                    under = input.decodeNullableSerializableElement(desc, 2, UnderApiModelSerializer, under)
                    seenFlags = seenFlags or 4
                }

                else -> throw UnknownFieldException(index)
            }
        } while (reading != 0)

        input.endStructure(desc)
        return ExposureApiModel(
            seenFlags,
            enabled,
            over,
            under
        )
    }

    /**
     * The names and their order here define the indices used in every method above; true marks
     * each key optional, so a missing key is not an error.
     */
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.sdk_config.algo_parameter.exposure.ExposureApiModel",
            this,
            3
        )
        serialDescriptor.addElement("enabled", true)
        serialDescriptor.addElement("over", true)
        serialDescriptor.addElement("under", true)
        descriptor = serialDescriptor
    }
}
