/*
 * Converts ThresholdBlurEntityModel to and from a kotlinx.serialization format using a
 * three-element descriptor: edge and minimumEdges as Int and sharpnessBlur as Double, all
 * required. Deserialization decodes the primitives by index into local variables, flags each in
 * seen0 and throws when any is missing; serialization writes all three in descriptor order.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ThresholdBlurEntityModelSerializer : GeneratedSerializer<ThresholdBlurEntityModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.ThresholdBlurEntityModel", ThresholdBlurEntityModelSerializer, 3).apply {
        addElement("edge", false)
        addElement("minimumEdges", false)
        addElement("sharpnessBlur", false)
    }
    /**
     * No companion table is used because all three elements are primitives with fixed serializers,
     * listed in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            IntSerializer,
            DoubleSerializer
        )
    }
    override fun deserialize(decoder: Decoder): ThresholdBlurEntityModel {
        val beginStructure = decoder.beginStructure(descriptor)
        var loop = true
        var seen0 = 0
        // The zero starting values are placeholders only: the missing-field check below throws
        // before an unread one could reach the constructor.
        var edge = 0
        var minimumEdges = 0
        var sharpnessBlur = 0.0
        while (loop) {
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    edge = beginStructure.decodeIntElement(descriptor, index)
                    seen0 = seen0 or 1
                }
                1 -> {
                    minimumEdges = beginStructure.decodeIntElement(descriptor, index)
                    seen0 = seen0 or 2
                }
                2 -> {
                    sharpnessBlur = beginStructure.decodeDoubleElement(descriptor, index)
                    seen0 = seen0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        beginStructure.endStructure(descriptor)
        // every element without a default value must have been read
        val bitMask0 = 0b111
        // Example: input without sharpnessBlur gives seen0 = 0b011 = 3; 3 and 7 is 3, not 7, so
        // decoding throws.
        if ((seen0 and bitMask0) != bitMask0) {
            throwMissingFieldException(seen0,  bitMask0, descriptor)
        }
        // Arguments are positional in descriptor order, so any change to the constructor's
        // parameter order must be mirrored here.
        return ThresholdBlurEntityModel(
            edge,
            minimumEdges,
            sharpnessBlur,
        )
    }
    override fun serialize(encoder: Encoder, value: ThresholdBlurEntityModel) {
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeIntElement(descriptor, 0, value.edge)
        beginStructure.encodeIntElement(descriptor, 1, value.minimumEdges)
        beginStructure.encodeDoubleElement(descriptor, 2, value.sharpnessBlur)
        beginStructure.endStructure(descriptor)
    }
}
