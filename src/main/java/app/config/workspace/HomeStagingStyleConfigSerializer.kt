/*
 * Converts HomeStagingStyleConfig to and from a three-element structure, with id, url and title at
 * indices 0 to 2. It is the item serializer behind HomeStagingConfig's styles list. deserialize
 * collects elements in any order into nullable locals and a three-bit mask, closes the structure,
 * and throws unless every bit is set. serialize writes the three elements in index order.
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

object HomeStagingStyleConfigSerializer : GeneratedSerializer<HomeStagingStyleConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.MiveRelHomeStatingStyleConfigEntityModel", this, 3).apply {
            addElement("id", isOptional = false)
            addElement("url", isOptional = false)
            addElement("title", isOptional = false)
        }

    /**
     * Indices 0 and 1 are null in the companion array, so String.serializer() is supplied directly
     * for them.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        HomeStagingStyleConfig.childSerializers[2]!!
    )

    override fun deserialize(decoder: Decoder): HomeStagingStyleConfig {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        val childSers: Array<KSerializer<*>?> = HomeStagingStyleConfig.childSerializers

        var decoding = true
        // Bits 1, 2 and 4 record id, url and title.
        var bitCursor: Int = 0x0

        var fId: String? = null
        var fUrl: String? = null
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
                    // The title read so far (null the first time) is passed as the previous value.
                    fTitle = composite.decodeSerializableElement(desc, 2, childSers[2] as KSerializer<Map<String, String>>, fTitle)
                    bitCursor = (bitCursor or 4)
                }
                else -> {
                    // -1 ends the loop; any other index outside 0 to 2 throws.
                    if (idx == -1) {
                        decoding = false
                    } else {
                        throw UnknownFieldException(idx)
                    }
                }
            }
        }

        // Closing the structure before the check means the presence test sees the whole object.
        composite.endStructure(desc)

        // All three elements are required
        if ((bitCursor and 7) != 7) {
            // Example: a style with id and title but no url gives mask 5. Since 5 and 7 is 5, url
            // is reported missing.
            throwMissingFieldException(bitCursor, 7, desc)
        }

        // With all three bits set, every local was assigned, so these assertions hold.
        return HomeStagingStyleConfig(fId!!, fUrl!!, fTitle!!)
    }

    override fun serialize(encoder: Encoder, value: HomeStagingStyleConfig) {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        val childSers: Array<KSerializer<*>?> = HomeStagingStyleConfig.childSerializers

        composite.encodeStringElement(desc, 0, value.id)
        composite.encodeStringElement(desc, 1, value.url)
        composite.encodeSerializableElement(desc, 2, childSers[2] as KSerializer<Map<String, String>>, value.title)

        composite.endStructure(desc)
    }
}
