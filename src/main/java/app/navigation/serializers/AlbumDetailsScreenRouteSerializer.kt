/*
 * Serializes AlbumDetailsScreenRoute as a structure with a single Int element, albumLocalId, and
 * rebuilds the route from such a structure. The serial name, element name and index 0 are shared
 * by the descriptor, deserialize and serialize, so a change to one must be made in all three.
 */
package app.navigation.serializers

import com.cyvinor.realtors.core.navigation.routes.AlbumDetailsScreenRoute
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
object AlbumDetailsScreenRouteSerializer : GeneratedSerializer<AlbumDetailsScreenRoute> {
    /**
     * The serial name is the route's fully qualified class name, and the 1 is the element count,
     * which must equal the number of addElement calls and the size of childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.navigation.routes.AlbumDetailsScreenRoute", this, 1).apply {
            addElement("albumLocalId", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer()
        )

    override fun deserialize(decoder: Decoder): AlbumDetailsScreenRoute {
        val dec = decoder.beginStructure(descriptor)
        // One bit per element that was read from the input
        var bitMask0 = 0
        // Holds 0 until index 0 is decoded; each later read of index 0 replaces it.
        var albumLocalId: Int = 0
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    albumLocalId = dec.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return AlbumDetailsScreenRoute(
            albumLocalId = albumLocalId,
        )
    }

    override fun serialize(encoder: Encoder, value: AlbumDetailsScreenRoute) {
        val output = encoder.beginStructure(descriptor)
        // encodeIntElement writes albumLocalId under index 0, the same index deserialize reads it
        // from.
        output.encodeIntElement(descriptor, 0, value.albumLocalId)
        output.endStructure(descriptor)
    }
}
