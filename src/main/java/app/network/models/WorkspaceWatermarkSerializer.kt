/*
 * Converts WorkspaceWatermarkApiModel to and from an object with three optional boolean keys:
 * isWatermarkConfigured, isWatermarkActive and isWatermarkMandatory. Each flag has three states
 * (true, false or null), and when reading, null covers both an absent key and an explicit JSON
 * null. Reading accepts the keys in any order. Writing leaves out a null flag unless the format
 * asks for defaults, so a null never turns into false on either side.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WorkspaceWatermarkSerializer : GeneratedSerializer<WorkspaceWatermarkApiModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.WorkspaceWatermarkApiModel", this, 3).apply {
        addElement("isWatermarkConfigured", isOptional = true)
        addElement("isWatermarkActive", isOptional = true)
        addElement("isWatermarkMandatory", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSer = Boolean.serializer()
        // All three slots use the nullable boolean serializer, in descriptor order 0, 1, 2.
        return arrayOf(booleanSer.nullable, booleanSer.nullable, booleanSer.nullable)
    }

    override fun deserialize(decoder: Decoder): WorkspaceWatermarkApiModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var isDecodingDone = true
        var bits0 = 0
        var isWatermarkConfigured: Boolean? = null
        var isWatermarkActive: Boolean? = null
        var isWatermarkMandatory: Boolean? = null
        // Each key read sets its bit (0x1, 0x2 or 0x4) in bits0; an index of -1 ends the loop, and
        // any other unlisted index throws UnknownFieldException.
        while (isDecodingDone) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    isWatermarkConfigured = input.decodeNullableSerializableElement(desc, 0, Boolean.serializer(), isWatermarkConfigured)
                    bits0 = bits0 or 0x1
                }
                1 -> {
                    isWatermarkActive = input.decodeNullableSerializableElement(desc, 1, Boolean.serializer(), isWatermarkActive)
                    bits0 = bits0 or 0x2
                }
                2 -> {
                    isWatermarkMandatory = input.decodeNullableSerializableElement(desc, 2, Boolean.serializer(), isWatermarkMandatory)
                    bits0 = bits0 or 0x4
                }
                // decoding finished
                -1 -> isDecodingDone = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // No presence check follows, because all three elements are optional; for example, an
        // object holding only isWatermarkActive true yields configured null, active true and
        // mandatory null.
        return WorkspaceWatermarkApiModel(
            isWatermarkConfigured = isWatermarkConfigured,
            isWatermarkActive = isWatermarkActive,
            isWatermarkMandatory = isWatermarkMandatory
        )
    }
    override fun serialize(encoder: Encoder, value: WorkspaceWatermarkApiModel) {
        val obj = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Example: with only isWatermarkMandatory set to false and defaults not encoded, only that
        // key is written, because false is non-null while the two null flags are skipped.
        if (output.shouldEncodeElementDefault(desc, 0) || obj.isWatermarkConfigured != null) {
            output.encodeNullableSerializableElement(desc, 0, Boolean.serializer(), obj.isWatermarkConfigured)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || obj.isWatermarkActive != null) {
            output.encodeNullableSerializableElement(desc, 1, Boolean.serializer(), obj.isWatermarkActive)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || obj.isWatermarkMandatory != null) {
            output.encodeNullableSerializableElement(desc, 2, Boolean.serializer(), obj.isWatermarkMandatory)
        }
        output.endStructure(desc)
    }
}
