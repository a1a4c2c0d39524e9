/*
 * Converts ExposureEntityModel to and from a five-element structure: a Boolean, two threshold
 * values handled by ThresholdExposureEntityModelSerializer, and two string-to-string maps whose
 * serializers come from ExposureEntityModel.childSerializers at indices 2 and 4. Decoding accepts
 * elements in any order and marks each arrival with its own bit in seen. It then passes the bits
 * together with the decoded values to an ExposureEntityModel constructor. Encoding writes all five
 * elements unconditionally, in index order.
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

object ExposureEntityModelSerializer: GeneratedSerializer<ExposureEntityModel> {

    /**
     * All five elements are declared required, and their order fixes the indices 0 to 4 used in
     * every branch and encode call below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.ExposureEntityModel", this, 5).apply {
            addElement("enabled", false)
            addElement("overThresholdExposure", false)
            addElement("overFeedback", false)
            addElement("underThresholdExposure", false)
            addElement("underFeedback", false)
        }

    /**
     * Slots 2 and 4 come from the model's companion array, and the !! throws if either entry there
     * is null; the other slots are named directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> = ExposureEntityModel.childSerializers.let{
            arrayOf(
                BooleanSerializer, ThresholdExposureEntityModelSerializer, it[2]!!,
                ThresholdExposureEntityModelSerializer, it[4]!!
            )
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ExposureEntityModel
            = decoder.beginStructure(descriptor).let{ input ->
        val serializers = ExposureEntityModel.childSerializers
        // Bits follow element indices: index n sets 1 shl n, so a complete read gives seen = 31.
        var seen = 0
        var enabled = false
        var overThresholdExposure: ThresholdExposureEntityModel? = null
        var overFeedback: Map<String,String>? = null
        var underThresholdExposure: ThresholdExposureEntityModel? = null
        var underFeedback: Map<String,String>? = null
        var readAll = true
        while (readAll) {
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {enabled = input.decodeBooleanElement(descriptor, 0); seen = seen or 1}
                1 -> {overThresholdExposure = input.decodeSerializableElement(descriptor, 1, ThresholdExposureEntityModelSerializer, overThresholdExposure); seen = seen or 2}
                // The cast to a Map<String,String> serializer is unchecked and holds only while
                // slot 2 of the companion array serializes that map type.
                2 -> {overFeedback = input.decodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<Map<String,String>>, overFeedback); seen = seen or 4}
                3 -> {underThresholdExposure = input.decodeSerializableElement(descriptor, 3, ThresholdExposureEntityModelSerializer, underThresholdExposure); seen = seen or 8}
                4 -> {underFeedback = input.decodeSerializableElement(descriptor, 4, serializers[4] as KSerializer<Map<String,String>>, underFeedback); seen = seen or 16}
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
            // seen and every value go to the constructor together, with null for any element that
            // never arrived, so it can tell an absent element from a decoded one.
            ExposureEntityModel(seen, enabled, overThresholdExposure, overFeedback, underThresholdExposure, underFeedback,)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ExposureEntityModel) {
        encoder.beginStructure(descriptor).apply{
            encodeBooleanElement(descriptor, 0, value.enabled)
            encodeSerializableElement(descriptor, 1, ThresholdExposureEntityModelSerializer, value.overThresholdExposure)
            encodeSerializableElement(descriptor, 2, ExposureEntityModel.childSerializers[2] as KSerializer<Map<String,String>>, value.overFeedback)
            encodeSerializableElement(descriptor, 3, ThresholdExposureEntityModelSerializer, value.underThresholdExposure)
            encodeSerializableElement(descriptor, 4, ExposureEntityModel.childSerializers[4] as KSerializer<Map<String,String>>, value.underFeedback)
            endStructure(descriptor)
        }
    }
}
