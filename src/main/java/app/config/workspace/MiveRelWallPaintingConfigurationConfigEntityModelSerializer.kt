/*
 * Converts MiveRelWallPaintingConfigurationConfigEntityModel to and from a structure of four
 * required strings at indices 0 to 3. Decoding loops until the format signals the end, stores each
 * string and sets bit 1 shl index in seen. It then closes the structure and lets the model's
 * constructor demand all four bits. Encoding writes all four strings in index order.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MiveRelWallPaintingConfigurationConfigEntityModelSerializer: GeneratedSerializer<MiveRelWallPaintingConfigurationConfigEntityModel> {

    /**
     * All four elements are required, and their order here fixes the indices that the decode
     * branches and encode calls use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.MiveRelWallPaintingConfigurationConfigEntityModel", this, 4).apply {
            addElement("wallColorValue", false)
            addElement("ceilingColorValue", false)
            addElement("doorColorValue", false)
        addElement("floorFrameColorValue", false)
        }

    /**
     * One string serializer per element, listed in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer, StringSerializer, StringSerializer, StringSerializer,
        )

    override fun deserialize(decoder: Decoder): MiveRelWallPaintingConfigurationConfigEntityModel
            = decoder.beginStructure(descriptor).let{ input ->
        var seen = 0
        var wallColorValue: String? = null
        var ceilingColorValue: String? = null
        var doorColorValue: String? = null
        var floorFrameColorValue: String? = null
        var readAll = true
        while (readAll) {
            // decodeElementIndex returns -1 once the structure has no more elements, and any index
            // outside 0 to 3 throws UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {wallColorValue = input.decodeStringElement(descriptor, 0); seen = seen or 1}
                1 -> {ceilingColorValue = input.decodeStringElement(descriptor, 1); seen = seen or 2}
                2 -> {doorColorValue = input.decodeStringElement(descriptor, 2); seen = seen or 4}
                // The last bit is 8, so a full read gives seen = 15, the mask the constructor
                // checks.
                3 -> {floorFrameColorValue = input.decodeStringElement(descriptor, 3); seen = seen or 8}
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
            MiveRelWallPaintingConfigurationConfigEntityModel(seen, wallColorValue, ceilingColorValue, doorColorValue, floorFrameColorValue,)
    }

    override fun serialize(encoder: Encoder, value: MiveRelWallPaintingConfigurationConfigEntityModel) {
        encoder.beginStructure(descriptor).apply{
            // Encoding checks no presence bits, since the model cannot hold a null for any of
            // these four.
            encodeStringElement(descriptor, 0, value.wallColorValue)
            encodeStringElement(descriptor, 1, value.ceilingColorValue)
            encodeStringElement(descriptor, 2, value.doorColorValue)
            encodeStringElement(descriptor, 3, value.floorFrameColorValue)
            endStructure(descriptor)
        }
    }
}
