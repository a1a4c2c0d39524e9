/*
 * Serializer object that turns AlbumInformationCoordinatesApiModel into a two-element structure
 * and back. The descriptor fixes the element order, lat at index 0 and long at index 1.
 * childSerializers, the index checks in deserialize and the index arguments in serialize must all
 * follow that order. deserialize loops over whatever keys the decoder reports, filling local
 * variables, and builds the model only once the decoder signals the end. serialize writes each
 * field only when the format asks for defaults or the field is non-null.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AlbumInformationCoordinatesSerializer :
    GeneratedSerializer<AlbumInformationCoordinatesApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.AlbumInformationCoordinatesApiModel",
            this,
            2
        ).apply {
            // Both elements are marked optional, so a payload lacking either key still decodes,
            // leaving that field null.
            addElement("lat", true)
            addElement("long", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Double.serializer().nullable,
            Double.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): AlbumInformationCoordinatesApiModel {
        var lat: Double? = null
        var long: Double? = null
        val serialDesc: SerialDescriptor = descriptor
        val decode: CompositeDecoder = decoder.beginStructure(serialDesc)
        var encoded: Boolean = true
        var v: Int = 0
        while (encoded) {
            val index: Int = decode.decodeElementIndex(serialDesc)
            // -1 marks the end of the structure
            if (index != -1) {
                v = index
            } else {
                encoded = false
                continue
            }
            // Index 0 falls through to the lat decode below, index 1 decodes long, and any other
            // index throws UnknownFieldException carrying that index.
            if (v != 0) {
                if (v != 1) {
                    throw UnknownFieldException(v)
                }
                // If a key appears twice, the later value replaces the earlier one, since the
                // result is simply assigned back to the local.
                long = decode.decodeNullableSerializableElement(serialDesc, 1, Double.serializer(), long)
                continue
            }
            lat = decode.decodeNullableSerializableElement(serialDesc, 0, Double.serializer(), lat)
        }
        decode.endStructure(serialDesc)
        return AlbumInformationCoordinatesApiModel(lat, long)
    }

    override fun serialize(
        encoder: Encoder,
        value: AlbumInformationCoordinatesApiModel
    ) {
        val serialDesc: SerialDescriptor = descriptor
        val encode: CompositeEncoder = encoder.beginStructure(serialDesc)
        // Example: with lat = 1.5 and long = null under a format whose shouldEncodeElementDefault
        // is false, such as Json with default settings, only lat is written; with it true, long is
        // written as null too.
        if (encode.shouldEncodeElementDefault(serialDesc, 0)) {
            encode.encodeNullableSerializableElement(serialDesc, 0, Double.serializer(), value.lat)
        } else if (!(value.lat == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 0, Double.serializer(), value.lat)
        }
        if (encode.shouldEncodeElementDefault(serialDesc, 1)) {
            encode.encodeNullableSerializableElement(serialDesc, 1, Double.serializer(), value.long)
        } else if (!(value.long == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 1, Double.serializer(), value.long)
        }
        encode.endStructure(serialDesc)
    }
}
