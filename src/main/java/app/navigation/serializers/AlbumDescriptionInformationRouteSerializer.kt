/*
 * Converts AlbumDescriptionInformationRoute to and from any kotlinx.serialization format as a
 * structure holding one Int, albumLocalId, at element index 0. Both serialize and deserialize open
 * the structure with beginStructure and close it with endStructure on the same descriptor, so the
 * descriptor, childSerializers and both methods must be changed together.
 */
package app.navigation.serializers

import com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionInformationRoute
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

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * the library's internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object AlbumDescriptionInformationRouteSerializer :
    GeneratedSerializer<AlbumDescriptionInformationRoute> {
    /**
     * Passing this as the owning serializer lets the descriptor take its element descriptors from
     * childSerializers, so entry 0 there must match the element added here.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionInformationRoute", this, 1).apply {
            addElement("albumLocalId", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer()
        )

    override fun deserialize(decoder: Decoder): AlbumDescriptionInformationRoute {
        val dec = decoder.beginStructure(descriptor)
        // One bit per element that was read from the input
        var bitMask0 = 0
        var albumLocalId: Int = 0
        loop@ while (true) {
            // Formats may report elements in any order, so each index is matched on its own; if
            // index 0 appears twice, the later value overwrites the earlier one.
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
        return AlbumDescriptionInformationRoute(
            albumLocalId = albumLocalId,
        )
    }

    override fun serialize(encoder: Encoder, value: AlbumDescriptionInformationRoute) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.albumLocalId)
        output.endStructure(descriptor)
    }
}
