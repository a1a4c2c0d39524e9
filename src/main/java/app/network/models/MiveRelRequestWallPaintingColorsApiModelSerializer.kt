/*
 * Converts MiveRelRequestWallPaintingColorsApiModel to and from a structure of four required
 * strings: wall, ceiling, door and floor_frame. deserialize reads each element as a plain string,
 * marks it in a four-bit mask, and passes the mask with all four values to the model's seen1
 * constructor. serialize always writes all four in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MiveRelRequestWallPaintingColorsApiModelSerializer : GeneratedSerializer<MiveRelRequestWallPaintingColorsApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MiveRelRequestWallPaintingColorsApiModel", this, 4).apply {
            addElement("wall", false)
            addElement("ceiling", false)
            addElement("door", false)
            // The serial name floor_frame maps to the floorFrame property, so input must use the
            // underscore form.
            addElement("floor_frame", false)
        }

    /**
     * All four entries are non-null string serializers, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): MiveRelRequestWallPaintingColorsApiModel {
        // Bits 0x1, 0x2, 0x4 and 0x8 stand for wall, ceiling, door and floor_frame. Complete input
        // gives 0xF, while input missing door gives 0xB.
        var bitsField0 = 0
        var wall: String? = null
        var ceiling: String? = null
        var door: String? = null
        var floorFrame: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // decodeStringElement returns a non-null String, so each local is null
                        // only when its key never appeared.
                        wall = decodeStringElement(descriptor, i)
                        bitsField0 = bitsField0 or 0x1
                    }
                    1 -> {
                        ceiling = decodeStringElement(descriptor, i)
                        bitsField0 = bitsField0 or 0x2
                    }
                    2 -> {
                        door = decodeStringElement(descriptor, i)
                        bitsField0 = bitsField0 or 0x4
                    }
                    3 -> {
                        floorFrame = decodeStringElement(descriptor, i)
                        bitsField0 = bitsField0 or 0x8
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // The mask goes along with the four values, and it is 0xF when every key was read.
        return MiveRelRequestWallPaintingColorsApiModel(
            seen1 = bitsField0,
            wall = wall,
            ceiling = ceiling,
            door = door,
            floorFrame = floorFrame,
        )
    }

    override fun serialize(encoder: Encoder, value: MiveRelRequestWallPaintingColorsApiModel) {
        encoder.encodeStructure(descriptor) {
            // Every element is written unconditionally, empty strings included, since none is
            // optional.
            encodeStringElement(descriptor, 0, value.wall)
            encodeStringElement(descriptor, 1, value.ceiling)
            encodeStringElement(descriptor, 2, value.door)
            encodeStringElement(descriptor, 3, value.floorFrame)
        }
    }
}
