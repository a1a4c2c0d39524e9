/*
 * Converts ThresholdExposureEntityModel to and from a kotlinx.serialization format with five
 * required elements: label and mask as Double, then luminance, chroma and delta as Int. Decoding
 * takes elements in whatever order the decoder gives, sets one bit of seen0 per element and fails
 * after endStructure unless all five bits are set; encoding writes the five values in descriptor
 * order.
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

object ThresholdExposureEntityModelSerializer : GeneratedSerializer<ThresholdExposureEntityModel> {
    /**
     * The addElement order fixes the indexes 0 to 4 used by both the decode branches and the
     * encode calls, so reordering names here without moving those branches swaps values between
     * fields.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.ThresholdExposureEntityModel", ThresholdExposureEntityModelSerializer, 5).apply {
        addElement("label", false)
        addElement("mask", false)
        addElement("luminance", false)
        addElement("chroma", false)
        addElement("delta", false)
    }
    /**
     * Serializer order must match the descriptor: two Double entries, then three Int entries.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            DoubleSerializer,
            DoubleSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
        )
    }
    override fun deserialize(decoder: Decoder): ThresholdExposureEntityModel {
        val beginStructure = decoder.beginStructure(descriptor)
        var loop = true
        var seen0 = 0
        // These starting values never reach the model, since any element left unread makes the
        // check below throw.
        var label = 0.0
        var mask = 0.0
        var luminance = 0
        var chroma = 0
        var delta = 0
        while (loop) {
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    label = beginStructure.decodeDoubleElement(descriptor, index)
                    seen0 = seen0 or 1
                }
                1 -> {
                    mask = beginStructure.decodeDoubleElement(descriptor, index)
                    seen0 = seen0 or 2
                }
                2 -> {
                    luminance = beginStructure.decodeIntElement(descriptor, index)
                    seen0 = seen0 or 4
                }
                3 -> {
                    chroma = beginStructure.decodeIntElement(descriptor, index)
                    seen0 = seen0 or 8
                }
                4 -> {
                    delta = beginStructure.decodeIntElement(descriptor, index)
                    // 16 is 0b10000, the fifth bit, so the five flags together form 0b11111 = 31.
                    seen0 = seen0 or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        beginStructure.endStructure(descriptor)
        // every element without a default value must have been read
        val bitMask0 = 0b11111
        // Example: input lacking delta gives seen0 = 0b01111 = 15; 15 and 31 is 15, not 31, so
        // throwMissingFieldException reports delta.
        if ((seen0 and bitMask0) != bitMask0) {
            throwMissingFieldException(seen0,  bitMask0, descriptor)
        }
        // Positional arguments follow descriptor order; any change to the constructor's parameter
        // order must be mirrored here.
        return ThresholdExposureEntityModel(
            label,
            mask,
            luminance,
            chroma,
            delta,
        )
    }
    override fun serialize(encoder: Encoder, value: ThresholdExposureEntityModel) {
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeDoubleElement(descriptor, 0, value.label)
        beginStructure.encodeDoubleElement(descriptor, 1, value.mask)
        beginStructure.encodeIntElement(descriptor, 2, value.luminance)
        beginStructure.encodeIntElement(descriptor, 3, value.chroma)
        beginStructure.encodeIntElement(descriptor, 4, value.delta)
        beginStructure.endStructure(descriptor)
    }
}
