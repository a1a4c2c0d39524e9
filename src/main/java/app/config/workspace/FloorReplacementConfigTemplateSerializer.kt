/*
 * Converts FloorReplacementConfigTemplate to and from a four-element structure. Its descriptor
 * order (id, url, title, categoryId) sets the indices used by every branch, mask bit and
 * companion-array lookup. deserialize accepts elements in any order, records each one in a bit
 * mask, and after endStructure fails unless all four bits are set. serialize always writes all
 * four in index order.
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

object FloorReplacementConfigTemplateSerializer : GeneratedSerializer<FloorReplacementConfigTemplate> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.MiveRelFloorReplacementConfigTemplateEntityModel", this, 4).apply {
            addElement("id", isOptional = false)
            addElement("url", isOptional = false)
            addElement("title", isOptional = false)
            addElement("categoryId", isOptional = false)
        }

    /**
     * The strings at indices 0, 1 and 3 are null in the companion array, so they get
     * String.serializer() here. Only the title map comes from the array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        FloorReplacementConfigTemplate.childSerializers[2]!!,           // LinkedHashMapSerializer(String, String)
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): FloorReplacementConfigTemplate {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        val childSers: Array<KSerializer<*>?> = FloorReplacementConfigTemplate.childSerializers

        var decoding = true
        // Bits 1, 2, 4 and 8 mark id, url, title and categoryId as read.
        var bitCursor: Int = 0x0

        var fId: String? = null
        var fUrl: String? = null
        var fCatId: String? = null
        var fTitle: Map<String,String>? = null

        while (decoding) {
            val idx = composite.decodeElementIndex(desc)
            when (idx) {
                0 -> {
                    fId = composite.decodeStringElement(desc, 0)
                    bitCursor = (bitCursor or 1)
                }
                1 -> {
                    fUrl = composite.decodeStringElement(desc, 1)
                    bitCursor = (bitCursor or 2)
                }
                2 -> {
                    // The title read so far (null the first time) is passed to the decoder as the
                    // previous value.
                    fTitle = composite.decodeSerializableElement(desc, 2, childSers[2] as KSerializer<Map<String, String>>, fTitle)
                    bitCursor = (bitCursor or 4)
                }
                3 -> {
                    fCatId = composite.decodeStringElement(desc, 3)
                    bitCursor = (bitCursor or 8)
                }
                else -> {
                    // -1 ends the loop as the end-of-structure signal; every other unexpected
                    // index throws.
                    if (idx == -1) {
                        decoding = false
                    } else {
                        throw UnknownFieldException(idx)
                    }
                }
            }
        }

        // The structure is closed first, so the presence check runs on a fully read object.
        composite.endStructure(desc)

        // All four elements are required
        if ((bitCursor and 0xf) != 0xf) {
            // Example: with only categoryId absent the mask is 7. Since 7 and 15 is 7, not 15, the
            // exception names categoryId as missing.
            throwMissingFieldException(bitCursor, 0xf, desc)
        }

        // Once all four bits are set, every local has been assigned, so these assertions cannot
        // fail here.
        return FloorReplacementConfigTemplate(fId!!, fUrl!!, fTitle!!, fCatId!!)
    }

    override fun serialize(encoder: Encoder, value: FloorReplacementConfigTemplate) {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        val childSers: Array<KSerializer<*>?> = FloorReplacementConfigTemplate.childSerializers

        composite.encodeStringElement(desc, 0, value.id)
        composite.encodeStringElement(desc, 1, value.url)
        composite.encodeSerializableElement(desc, 2, childSers[2] as KSerializer<Map<String, String>>, value.title)
        composite.encodeStringElement(desc, 3, value.categoryId)

        composite.endStructure(desc)
    }
}
