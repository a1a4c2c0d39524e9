/*
 * Reads and writes BlurEntityModel as a two-element structure: index 0 is the Boolean and index 1
 * is a nested value handled by ThresholdBlurEntityModelSerializer. Decoding takes element indices
 * in whatever order the format returns them, records each arrival as a bit in seen, and hands the
 * bits to the model's internal constructor, which throws when either element never arrived.
 * Encoding always writes both elements.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BlurEntityModelSerializer: GeneratedSerializer<BlurEntityModel> {

    /**
     * Both elements are added as not optional, so each is required; the position of each
     * addElement call fixes the index used in the branches below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.BlurEntityModel", this, 2).apply {
            addElement("enabled", false)
            addElement("thresholdExposure", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            BooleanSerializer, ThresholdBlurEntityModelSerializer,
        )

    override fun deserialize(decoder: Decoder): BlurEntityModel
            = decoder.beginStructure(descriptor).let{ input ->
        var seen = 0
        var enabled = false
        var thresholdExposure: ThresholdBlurEntityModel? = null
        var readAll = true
        while (readAll) {
            // -1 means the format has no more elements, and any index beyond 1 throws
            // UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {enabled = input.decodeBooleanElement(descriptor, 0); seen = seen or 1}
                // The value held so far is passed as the previous value; a repeated key sets bit 2
                // again, which changes nothing.
                1 -> {thresholdExposure = input.decodeSerializableElement(descriptor, 1, ThresholdBlurEntityModelSerializer, thresholdExposure); seen = seen or 2}
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before the model is built, so the format finishes reading it
        // even when the constructor then throws.
        input.endStructure(descriptor)
            BlurEntityModel(seen, enabled, thresholdExposure,)
    }

    override fun serialize(encoder: Encoder, value: BlurEntityModel) {
        encoder.beginStructure(descriptor).apply{
            encodeBooleanElement(descriptor, 0, value.enabled)
            encodeSerializableElement(descriptor, 1, ThresholdBlurEntityModelSerializer, value.thresholdExposure)
            endStructure(descriptor)
        }
    }
}
