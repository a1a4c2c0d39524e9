/*
 * Converts MiveRelRequestHomeStagingSettingsApiModel to and from an object with five required
 * keys: negative_mask, room_type, home_style, keep_floor and generation_mode. Decoding collects
 * values into locals and sets one bit per key in bits0, then refuses the result unless all five
 * bits are set. Encoding writes all five keys in descriptor order and never skips one. The
 * descriptor indices, the childSerializers array and both the when branches and the encode calls
 * must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MiveRelRequestHomeStagingSettingsSerializer : GeneratedSerializer<MiveRelRequestHomeStagingSettingsApiModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MiveRelRequestHomeStagingSettingsApiModel", this, 5).apply {
        addElement("negative_mask", isOptional = false)
        addElement("room_type", isOptional = false)
        addElement("home_style", isOptional = false)
        addElement("keep_floor", isOptional = false)
        addElement("generation_mode", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Two booleans and three strings, in the same order as descriptor elements 0 through 4.
        return arrayOf(Boolean.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): MiveRelRequestHomeStagingSettingsApiModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var isDecodingDone = true
        var bits0 = 0
        // The booleans start at false only as placeholders; the bit check below, not these values,
        // decides whether the keys were present.
        var negativeMask = false
        var roomType: String? = null
        var style: String? = null
        var keepFloor = false
        var generationMode: String? = null
        // Each key read sets bit 1 shl index, so 0x1, 0x2, 0x4, 0x8 and 0x10 together make 0x1f.
        while (isDecodingDone) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    negativeMask = input.decodeBooleanElement(desc, 0)
                    bits0 = bits0 or 0x1
                }
                1 -> {
                    roomType = input.decodeStringElement(desc, 1)
                    bits0 = bits0 or 0x2
                }
                2 -> {
                    style = input.decodeStringElement(desc, 2)
                    bits0 = bits0 or 0x4
                }
                3 -> {
                    keepFloor = input.decodeBooleanElement(desc, 3)
                    bits0 = bits0 or 0x8
                }
                4 -> {
                    generationMode = input.decodeStringElement(desc, 4)
                    bits0 = bits0 or 0x10
                }
                // decoding finished
                -1 -> isDecodingDone = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // every element is required
        if (bits0 != 0x1f) throwMissingFieldException(bits0, 0x1f, desc)
        // Example: a body without keep_floor ends with bits0 = 0x1 + 0x2 + 0x4 + 0x10 = 0x17,
        // which fails the 0x1f check above. The !! assertions are therefore reached only after all
        // three strings were assigned.
        return MiveRelRequestHomeStagingSettingsApiModel(
            negativeMask = negativeMask,
            roomType = roomType!!,
            style = style!!,
            keepFloor = keepFloor,
            generationMode = generationMode!!
        )
    }
    override fun serialize(encoder: Encoder, value: MiveRelRequestHomeStagingSettingsApiModel) {
        val obj = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeBooleanElement(desc, 0, obj.negativeMask)
        output.encodeStringElement(desc, 1, obj.roomType)
        output.encodeStringElement(desc, 2, obj.style)
        output.encodeBooleanElement(desc, 3, obj.keepFloor)
        output.encodeStringElement(desc, 4, obj.generationMode)
        output.endStructure(desc)
    }
}
