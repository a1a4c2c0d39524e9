/*
 * Reads and writes AlbumDescriptionRoute as a one-element structure whose only element,
 * albumLocalId, is an Int at index 0. deserialize loops over the element indices the decoder
 * reports until DECODE_DONE and then builds the route, while serialize writes the same index
 * between beginStructure and endStructure.
 */
package app.navigation.serializers

import com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionRoute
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
object AlbumDescriptionRouteSerializer : GeneratedSerializer<AlbumDescriptionRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionRoute", this, 1).apply {
            // The element name is the key that name-based formats such as JSON write and expect,
            // so renaming it changes the encoded form.
            addElement("albumLocalId", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer()
        )

    override fun deserialize(decoder: Decoder): AlbumDescriptionRoute {
        val dec = decoder.beginStructure(descriptor)
        // One bit per element that was read from the input
        var bitMask0 = 0
        var albumLocalId: Int = 0
        loop@ while (true) {
            // An index other than 0 and DECODE_DONE raises UnknownFieldException, so input with an
            // extra element fails instead of being ignored.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    albumLocalId = dec.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder can close the structure before the
        // route is returned.
        dec.endStructure(descriptor)
        return AlbumDescriptionRoute(
            albumLocalId = albumLocalId,
        )
    }

    override fun serialize(encoder: Encoder, value: AlbumDescriptionRoute) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.albumLocalId)
        output.endStructure(descriptor)
    }
}
