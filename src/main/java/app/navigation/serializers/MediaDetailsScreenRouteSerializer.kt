/*
 * Turns MediaDetailsScreenRoute into a structure of two Int elements, albumLocalId at index 0 and
 * selectedMediaLocalId at index 1, and back again. Because both elements share the Int type, a
 * mismatch between descriptor order and the indices used in deserialize or serialize would not
 * fail at runtime but would swap the two ids.
 */
package app.navigation.serializers

import com.cyvinor.realtors.core.navigation.routes.MediaDetailsScreenRoute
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
object MediaDetailsScreenRouteSerializer : GeneratedSerializer<MediaDetailsScreenRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.navigation.routes.MediaDetailsScreenRoute", this, 2).apply {
            addElement("albumLocalId", isOptional = false)
            addElement("selectedMediaLocalId", isOptional = false)
        }

    /**
     * Both child serializers are Int.serializer(), but their positions must still track the
     * element order in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer(),
            Int.serializer()
        )

    override fun deserialize(decoder: Decoder): MediaDetailsScreenRoute {
        val dec = decoder.beginStructure(descriptor)
        // One bit per element that was read from the input
        var bitMask0 = 0
        var albumLocalId: Int = 0
        var selectedMediaLocalId: Int = 0
        loop@ while (true) {
            // Each index is matched to its own variable, so input that lists selectedMediaLocalId
            // before albumLocalId decodes to the same route.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    albumLocalId = dec.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    selectedMediaLocalId = dec.decodeIntElement(descriptor, 1)
                    // Reading index 1 sets bit 0x2; with index 0 also read, the mask is 0x3.
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return MediaDetailsScreenRoute(
            albumLocalId = albumLocalId,
            selectedMediaLocalId = selectedMediaLocalId,
        )
    }

    override fun serialize(encoder: Encoder, value: MediaDetailsScreenRoute) {
        val output = encoder.beginStructure(descriptor)
        // For albumLocalId 7 and selectedMediaLocalId 42, 7 is written under index 0 and then 42
        // under index 1.
        output.encodeIntElement(descriptor, 0, value.albumLocalId); output.encodeIntElement(descriptor, 1, value.selectedMediaLocalId)
        output.endStructure(descriptor)
    }
}
