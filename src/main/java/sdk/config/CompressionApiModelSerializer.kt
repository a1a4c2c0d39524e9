/*
 * Encodes and decodes CompressionApiModel as a structure of three optional integer elements. In
 * serialized form the first and third are keyed max_weight and max_cycle, while ratio keeps its
 * name. deserialize collects values by index until the decoder signals the end, then builds the
 * model. serialize writes only fields that are non-null or that the format wants as defaults.
 */
package sdk.config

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

@OptIn(InternalSerializationApi::class)
object CompressionApiModelSerializer : GeneratedSerializer<CompressionApiModel> {
    /**
     * The count 3 must equal the addElement calls. The indices assigned here drive both the when
     * branches and the encode calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.CompressionApiModel", this, 3).apply {
        // The serialized key max_weight feeds the maxWeight property at index 0, so renaming the
        // key changes the wire format without touching the data class.
        addElement("max_weight", true)
        addElement("ratio", true)
        addElement("max_cycle", true)
    }

    /**
     * All three elements use a nullable Int serializer, listed in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): CompressionApiModel {
        val descriptor = descriptor
        var maxWeight: Int? = null
        var ratio: Int? = null
        var maxCycle: Int? = null
        var done = false
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (!done) {
            // For input carrying max_weight 500 and max_cycle 3, the indices come back as 0, 2,
            // then -1, which leaves ratio null.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> done = true
                // An explicit null in the input sets the field to null, the same result as an
                // absent key.
                0 -> maxWeight = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Int.serializer(), maxWeight) as Int?
                1 -> ratio = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Int.serializer(), ratio) as Int?
                2 -> maxCycle = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Int.serializer(), maxCycle) as Int?
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return CompressionApiModel(maxWeight, ratio, maxCycle)
    }

    override fun serialize(encoder: Encoder, value: CompressionApiModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A model with only ratio = 2 writes just the ratio key when the format declines defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.maxWeight != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.maxWeight)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.ratio != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.ratio)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.maxCycle != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.maxCycle)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
