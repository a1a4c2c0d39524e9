/*
 * Converts AlbumNaming to and from a four-element structure. The descriptor fixes element indices
 * 0 to 3, and the same index picks the branch in deserialize, the bit in its presence mask and the
 * slot read from AlbumNaming.childSerializers. deserialize accepts elements in whatever order the
 * decoder yields them, then rejects input that lacks any of the first three. serialize writes them
 * in index order and drops a null button unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object AlbumNamingSerializer : GeneratedSerializer<AlbumNaming> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.AlbumNamingEntityModel", this, 4).apply {
            addElement("isMandatory", isOptional = false)
            addElement("title", isOptional = false)
            addElement("placeholder", isOptional = false)
            addElement("button", isOptional = true)
        }

    /**
     * One serializer per element index. The companion array leaves the boolean as null, so index 0
     * gets Boolean.serializer(), and index 3 is wrapped as nullable to match the optional button.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        AlbumNaming.childSerializers[1]!!,
        AlbumNaming.childSerializers[2]!!,
        (AlbumNaming.childSerializers[3] as KSerializer<Map<String, String>>).nullable
    )

    override fun deserialize(decoder: Decoder): AlbumNaming {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        val childSers: Array<KSerializer<*>?> = AlbumNaming.childSerializers

        var decoding = true
        // Presence mask: element i sets bit 1 shl i, so isMandatory, title, placeholder and button
        // set 1, 2, 4 and 8.
        var bitCursor: Int = 0x0

        // This false is only a starting value. If element 0 is never read, bit 1 stays clear and
        // the mask check throws before construction.
        var fIsMandatory: Boolean = false
        var fTitle: Map<String,String>? = null
        var fPlaceholder: Map<String,String>? = null
        var fButton: Map<String,String>? = null

        while (decoding) {
            val idx = composite.decodeElementIndex(desc)
            when (idx) {
                0 -> {
                    fIsMandatory = composite.decodeBooleanElement(desc, 0)
                    bitCursor = (bitCursor or 1)
                }
                1 -> {
                    fTitle = composite.decodeSerializableElement(desc, 1, childSers[1] as KSerializer<Map<String, String>>, fTitle)
                    bitCursor = (bitCursor or 2)
                }
                2 -> {
                    fPlaceholder = composite.decodeSerializableElement(desc, 2, childSers[2] as KSerializer<Map<String, String>>, fPlaceholder)
                    bitCursor = (bitCursor or 4)
                }
                3 -> {
                    fButton = composite.decodeNullableSerializableElement(desc, 3, childSers[3] as KSerializer<Map<String, String>>, fButton)
                    bitCursor = (bitCursor or 8)
                }
                else -> {
                    // -1 is the decoder's end-of-structure signal; any other index outside 0 to 3
                    // is rejected.
                    if (idx == -1) {
                        decoding = false
                    } else {
                        throw UnknownFieldException(idx)
                    }
                }
            }
        }

        composite.endStructure(desc)

        // isMandatory, title and placeholder are required; button is optional
        if ((bitCursor and 7) != 7) {
            // Example: input with only isMandatory and title leaves the mask at 3. Since 3 and 7
            // is 3, not 7, the exception reports placeholder as missing.
            throwMissingFieldException(bitCursor, 7, desc)
        }

        // The mask check guarantees that title and placeholder were assigned, so these assertions
        // hold. fButton stays null when button was absent.
        return AlbumNaming(fIsMandatory, fTitle!!, fPlaceholder!!, fButton)
    }

    override fun serialize(encoder: Encoder, value: AlbumNaming) {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        val childSers: Array<KSerializer<*>?> = AlbumNaming.childSerializers

        composite.encodeBooleanElement(desc, 0, value.isMandatory)
        composite.encodeSerializableElement(desc, 1, childSers[1] as KSerializer<Map<String, String>>, value.title)
        composite.encodeSerializableElement(desc, 2, childSers[2] as KSerializer<Map<String, String>>, value.placeholder)
        // A null button is skipped unless the format is set to encode defaults; a non-null one is
        // always written.
        if (composite.shouldEncodeElementDefault(desc, 3) || value.button != null) {
            composite.encodeNullableSerializableElement(desc, 3, childSers[3] as KSerializer<Map<String, String>>, value.button)
        }

        composite.endStructure(desc)
    }
}
