/*
 * Converts CameraGalleryRoute to and from a two-element structure: albumLocalId as an Int at index
 * 0 and canRenameAlbum as a Boolean at index 1. Indices are positional across the descriptor,
 * childSerializers and both methods, so reordering elements in one place without the others would
 * write values under the wrong name or read them into the wrong field.
 */
package app.navigation.serializers

import com.cyvinor.realtors.core.navigation.routes.CameraGalleryRoute
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CameraGalleryRouteSerializer : GeneratedSerializer<CameraGalleryRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.navigation.routes.CameraGalleryRoute", this, 2).apply {
            addElement("albumLocalId", isOptional = false)
            addElement("canRenameAlbum", isOptional = false)
        }

    /**
     * Entries follow descriptor order: Int for index 0, Boolean for index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer(),
            Boolean.serializer()
        )

    override fun deserialize(decoder: Decoder): CameraGalleryRoute {
        val dec = decoder.beginStructure(descriptor)
        // One bit per element that was read from the input
        var bitMask0 = 0
        var albumLocalId: Int = 0
        // Starts as false and keeps that value until index 1 is decoded.
        var canRenameAlbum: Boolean = false
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    albumLocalId = dec.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    canRenameAlbum = dec.decodeBooleanElement(descriptor, 1)
                    // Each element sets its own bit; after both are read, bitMask0 is 0x1 or 0x2,
                    // which is 3.
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return CameraGalleryRoute(
            albumLocalId = albumLocalId,
            canRenameAlbum = canRenameAlbum,
        )
    }

    override fun serialize(encoder: Encoder, value: CameraGalleryRoute) {
        val output = encoder.beginStructure(descriptor)
        // Index 0 is written before index 1 on this one line, but deserialize accepts them in
        // either order.
        output.encodeIntElement(descriptor, 0, value.albumLocalId); output.encodeBooleanElement(descriptor, 1, value.canRenameAlbum)
        output.endStructure(descriptor)
    }
}
