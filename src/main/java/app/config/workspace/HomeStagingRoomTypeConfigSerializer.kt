/*
 * Converts HomeStagingRoomTypeConfig to and from a two-element structure, with id at index 0 and
 * title at index 1. It is the item serializer for HomeStagingConfig's roomTypes list. deserialize
 * reads elements in any order, tracks them in a two-bit mask, and throws after closing the
 * structure unless both were seen. serialize writes id, then title.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object HomeStagingRoomTypeConfigSerializer : GeneratedSerializer<HomeStagingRoomTypeConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.MiveRelHomeStatingRoomTypeConfigEntityModel", this, 2).apply {
            addElement("id", isOptional = false)
            addElement("title", isOptional = false)
        }

    /**
     * Index 0 is null in the companion array, so String.serializer() is supplied directly for it.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        HomeStagingRoomTypeConfig.childSerializers[1]!!
    )

    override fun deserialize(decoder: Decoder): HomeStagingRoomTypeConfig {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        val childSers: Array<KSerializer<*>?> = HomeStagingRoomTypeConfig.childSerializers

        var decoding = true
        // Bit 1 is id; bit 2 is title.
        var bitCursor: Int = 0x0

        var fId: String? = null
        var fTitle: Map<String,String>? = null

        while (decoding) {
            val idx = composite.decodeElementIndex(desc)
            when (idx) {
                0 -> {
                    fId = composite.decodeStringElement(desc, 0)
                    bitCursor = (bitCursor or 1)
                }
                1 -> {
                    // The title read so far (null at first) goes to the decoder as the previous
                    // value.
                    fTitle = composite.decodeSerializableElement(desc, 1, childSers[1] as KSerializer<Map<String, String>>, fTitle)
                    bitCursor = (bitCursor or 2)
                }
                else -> {
                    // -1 signals the end of the structure; any other index outside 0 and 1 throws.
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
            // Example: a room type with only title yields mask 2. Since 2 and 3 is 2, id is
            // reported missing.
            throwMissingFieldException(bitCursor, 3, desc)
        }

        // Both assertions hold because the mask check passed.
        return HomeStagingRoomTypeConfig(fId!!, fTitle!!)
    }

    override fun serialize(encoder: Encoder, value: HomeStagingRoomTypeConfig) {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        val childSers: Array<KSerializer<*>?> = HomeStagingRoomTypeConfig.childSerializers

        composite.encodeStringElement(desc, 0, value.id)
        composite.encodeSerializableElement(desc, 1, childSers[1] as KSerializer<Map<String, String>>, value.title)

        composite.endStructure(desc)
    }
}
