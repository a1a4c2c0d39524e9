/*
 * Converts HomeStagingConfig to and from a two-element structure: roomTypes at index 0 and styles
 * at index 1. Each list goes to a list serializer from HomeStagingConfig's companion array, which
 * calls the room-type or style serializer for each item. deserialize gathers both elements in any
 * order and throws unless both arrived. serialize writes roomTypes, then styles.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object HomeStagingConfigSerializer : GeneratedSerializer<HomeStagingConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.MiveRelHomeStatingConfigEntityModel", this, 2).apply {
            addElement("roomTypes", isOptional = false)
            addElement("styles", isOptional = false)
        }

    /**
     * Both entries exist in the companion array, so the non-null assertions hold.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        HomeStagingConfig.childSerializers[0]!!,
        HomeStagingConfig.childSerializers[1]!!
    )

    override fun deserialize(decoder: Decoder): HomeStagingConfig {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        val childSers: Array<KSerializer<*>?> = HomeStagingConfig.childSerializers

        var decoding = true
        // Bit 1 marks roomTypes as read; bit 2 marks styles.
        var bitCursor: Int = 0x0

        var fRoomTypes: List<HomeStagingRoomTypeConfig>? = null
        var fStyles: List<HomeStagingStyleConfig>? = null

        while (decoding) {
            val idx = composite.decodeElementIndex(desc)
            when (idx) {
                0 -> {
                    // Any failure inside a room-type item, such as one of its own missing fields,
                    // propagates out of this call and aborts the whole decode.
                    fRoomTypes = composite.decodeSerializableElement(desc, 0, childSers[0] as KSerializer<List<HomeStagingRoomTypeConfig>>, fRoomTypes)
                    bitCursor = (bitCursor or 1)
                }
                1 -> {
                    fStyles = composite.decodeSerializableElement(desc, 1, childSers[1] as KSerializer<List<HomeStagingStyleConfig>>, fStyles)
                    bitCursor = (bitCursor or 2)
                }
                else -> {
                    // -1 ends the loop; other unexpected indices throw.
                    if (idx == -1) {
                        decoding = false
                    } else {
                        throw UnknownFieldException(idx)
                    }
                }
            }
        }

        composite.endStructure(desc)

        // Both elements are required
        if ((bitCursor and 3) != 3) {
            // Example: input with only roomTypes gives mask 1. Since 1 and 3 is 1, styles is
            // reported missing. An empty list still counts as present.
            throwMissingFieldException(bitCursor, 3, desc)
        }

        return HomeStagingConfig(fRoomTypes!!, fStyles!!)
    }

    override fun serialize(encoder: Encoder, value: HomeStagingConfig) {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        val childSers: Array<KSerializer<*>?> = HomeStagingConfig.childSerializers

        // Both lists are written whole, empty ones included, since neither element is optional.
        composite.encodeSerializableElement(desc, 0, childSers[0] as KSerializer<List<HomeStagingRoomTypeConfig>>, value.roomTypes)
        composite.encodeSerializableElement(desc, 1, childSers[1] as KSerializer<List<HomeStagingStyleConfig>>, value.styles)

        composite.endStructure(desc)
    }
}
