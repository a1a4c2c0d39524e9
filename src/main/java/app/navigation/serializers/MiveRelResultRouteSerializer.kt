/*
 * Writes and reads MiveRelResultRoute by opening a structure, handling mediaId at element index 0,
 * and closing it. deserialize keeps asking the decoder for element indices until DECODE_DONE and
 * only then constructs the route.
 */
package app.navigation.serializers

import com.cyvinor.realtors.core.navigation.routes.MiveRelResultRoute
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
 * Serializer for MiveRelResultRoute with a single required Int element, mediaId.
 */
@OptIn(InternalSerializationApi::class)
object MiveRelResultRouteSerializer : GeneratedSerializer<MiveRelResultRoute> {
    /**
     * Passing this makes the descriptor take its element descriptors from childSerializers, so
     * that array must list exactly one Int serializer to match the single element.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.navigation.routes.MiveRelResultRoute", this, 1).apply {
            addElement("mediaId", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer()
        )

    override fun deserialize(decoder: Decoder): MiveRelResultRoute {
        val dec = decoder.beginStructure(descriptor)
        // One bit per element that was read from the input
        var bitMask0 = 0
        // Begins at 0; when index 0 arrives more than once, the last decoded value is kept.
        var mediaId: Int = 0
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                // Any other index throws UnknownFieldException, so an unexpected element stops
                // decoding.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    mediaId = dec.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return MiveRelResultRoute(
            mediaId = mediaId,
        )
    }

    override fun serialize(encoder: Encoder, value: MiveRelResultRoute) {
        val output = encoder.beginStructure(descriptor)
        // The value goes out under the same index 0 that deserialize reads it from.
        output.encodeIntElement(descriptor, 0, value.mediaId)
        output.endStructure(descriptor)
    }
}
