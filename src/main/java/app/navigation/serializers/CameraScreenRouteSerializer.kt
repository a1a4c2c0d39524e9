/*
 * Encodes CameraScreenRoute as a structure with one Int element, albumLocalId, and decodes it back
 * by looping over the element indices the decoder reports. Each method opens and closes the
 * structure on the same descriptor, which is why every element access passes descriptor along with
 * its index.
 */
package app.navigation.serializers

import com.cyvinor.realtors.core.navigation.routes.CameraScreenRoute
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
object CameraScreenRouteSerializer : GeneratedSerializer<CameraScreenRoute> {
    /**
     * Element indices come from the order of the addElement calls, so albumLocalId is index 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.navigation.routes.CameraScreenRoute", this, 1).apply {
            addElement("albumLocalId", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer()
        )

    override fun deserialize(decoder: Decoder): CameraScreenRoute {
        val dec = decoder.beginStructure(descriptor)
        // One bit per element that was read from the input
        var bitMask0 = 0
        var albumLocalId: Int = 0
        loop@ while (true) {
            // The decoder returns DECODE_DONE once the structure has no more elements, which ends
            // the labeled loop.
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
        // The route is built only after endStructure, from whatever the loop last stored in
        // albumLocalId.
        return CameraScreenRoute(
            albumLocalId = albumLocalId,
        )
    }

    override fun serialize(encoder: Encoder, value: CameraScreenRoute) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.albumLocalId)
        output.endStructure(descriptor)
    }
}
