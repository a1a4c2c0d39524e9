/*
 * Converts SkyReplacementConfig to and from a three-element structure, with id, url and category
 * at indices 0 to 2. It uses only primitive element reads and writes, so no companion serializer
 * array is involved. deserialize gathers elements in any order, sets one mask bit for each, and
 * throws after closing the structure unless all three arrived. serialize writes them in index
 * order.
 */
@file:OptIn(InternalSerializationApi::class)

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

object SkyReplacementConfigSerializer : GeneratedSerializer<SkyReplacementConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.MiveRelSkyReplacementConfigEntityModel", this, 3).apply {
            addElement("id", isOptional = false)
            addElement("url", isOptional = false)
            addElement("category", isOptional = false)
        }

    /**
     * Each element is a primitive, so every serializer comes straight from the built-in Int and
     * String serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): SkyReplacementConfig {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)

        var decoding = true
        // Bits 1, 2 and 4 record id, url and category.
        var bitCursor: Int = 0x0

        // The 0 is only a starting value. Without element 0 the mask check throws, so a decoded id
        // always reaches the constructor.
        var fId: Int = 0
        var fUrl: String? = null
        var fCategory: String? = null

        while (decoding) {
            val idx = composite.decodeElementIndex(desc)
            when (idx) {
                0 -> {
                    fId = composite.decodeIntElement(desc, 0)
                    bitCursor = (bitCursor or 1)
                }
                1 -> {
                    fUrl = composite.decodeStringElement(desc, 1)
                    bitCursor = (bitCursor or 2)
                }
                2 -> {
                    fCategory = composite.decodeStringElement(desc, 2)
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

        composite.endStructure(desc)

        // All three elements are required
        if ((bitCursor and 7) != 7) {
            // Example: an entry missing category gives mask 3. Since 3 and 7 is 3, category is
            // reported missing.
            throwMissingFieldException(bitCursor, 7, desc)
        }

        return SkyReplacementConfig(fId, fUrl!!, fCategory!!)
    }

    override fun serialize(encoder: Encoder, value: SkyReplacementConfig) {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)

        composite.encodeIntElement(desc, 0, value.id)
        composite.encodeStringElement(desc, 1, value.url)
        composite.encodeStringElement(desc, 2, value.category)

        composite.endStructure(desc)
    }
}
