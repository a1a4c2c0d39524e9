/*
 * Encodes MiveRelRoute as a structure with mediaId at index 0 and decodes such a structure back
 * into a MiveRelRoute. The descriptor, childSerializers, deserialize and serialize all refer to
 * that element by position, so they must change together.
 */
package app.navigation.serializers

import com.cyvinor.realtors.core.navigation.routes.MiveRelRoute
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
 * Serializer for MiveRelRoute: one required Int, mediaId, at index 0.
 */
@OptIn(InternalSerializationApi::class)
object MiveRelRouteSerializer : GeneratedSerializer<MiveRelRoute> {
    /**
     * The first argument is the serial name that formats record for this type; changing it or the
     * element name changes the encoded form.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.navigation.routes.MiveRelRoute", this, 1).apply {
            addElement("mediaId", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer()
        )

    override fun deserialize(decoder: Decoder): MiveRelRoute {
        // beginStructure has to come first so the element reads below are scoped to this
        // descriptor, and it is paired with endStructure after the loop.
        val dec = decoder.beginStructure(descriptor)
        // One bit per element that was read from the input
        var bitMask0 = 0
        var mediaId: Int = 0
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    mediaId = dec.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return MiveRelRoute(
            mediaId = mediaId,
        )
    }

    override fun serialize(encoder: Encoder, value: MiveRelRoute) {
        // Serialization mirrors deserialize: open the structure, write index 0, close it.
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.mediaId)
        output.endStructure(descriptor)
    }
}
