/*
 * Converts an album description request to and from a serialized structure with five required
 * elements: album UUID, features list, language, address and amenities. The descriptor fixes each
 * element's name and index. serialize writes the fields in index order. deserialize reads elements
 * in whatever order the decoder yields them, records each arrival in a bit mask, and only builds
 * the model once all five are present.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AlbumDescriptionRequestApiModelSerializer: GeneratedSerializer<AlbumDescriptionRequestApiModel> {
    /**
     * Element names here are the keys used in the serialized form, so the model's albumId is
     * written and read under album_uuid. Passing false marks each element as non-optional, which
     * the mask check in deserialize enforces.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.AlbumDescriptionRequestApiModel", this, 5).apply {
        addElement("album_uuid", false)
        addElement("features", false)
        addElement("language", false)
        addElement("address", false)
        addElement("amenities", false)
    }

    /**
     * Built once and reused by childSerializers, serialize and deserialize, so all three agree on
     * the type of the features element.
     */
    private val featuresSerializer = ListSerializer(String.serializer())

    /**
     * Entries line up with descriptor indices 0 to 4, so each position must hold the serializer
     * for the element at that index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        featuresSerializer,
        String.serializer(),
        String.serializer(),
        AlbumDescriptionRequestAmenitiesApiModel.serializer()
    )
    override fun serialize(encoder: Encoder, obj: AlbumDescriptionRequestApiModel) = encoder.encodeStructure(descriptor = descriptor) {
        encodeStringElement(descriptor, 0, obj.albumId)
        encodeSerializableElement(descriptor, 1, featuresSerializer, obj.features)
        encodeStringElement(descriptor, 2, obj.language)
        encodeStringElement(descriptor, 3, obj.address)
        encodeSerializableElement(descriptor, 4, AlbumDescriptionRequestAmenitiesApiModel.serializer(), obj.amenities)
    }

    override fun deserialize(decoder: Decoder): AlbumDescriptionRequestApiModel = decoder.decodeStructure(descriptor) {
        var albumUuid: String? = null
        var features: List<String>? = null
        var language: String? = null
        var address: String? = null
        var amenities: AlbumDescriptionRequestAmenitiesApiModel? = null
        // Bit values mark the elements read: 1 is album_uuid, 2 features, 4 language, 8 address
        // and 16 amenities, so all five give 31. Example: if address never appears, the mask ends
        // as 1+2+4+16 = 23 and the check below throws, naming the missing field.
        var bitMask = 0
        // Loops until the decoder reports DECODE_DONE; an index outside 0 to 4 throws
        // UnknownFieldException.
        while(true) when(val index = decodeElementIndex(descriptor)){
            0 -> {
                albumUuid = decodeStringElement(descriptor, index)
                bitMask = bitMask or 1
            }
            1 -> {
                // If the key repeats, the earlier value is handed over as previousValue, and the
                // variable is overwritten with the result of each read.
                features = decodeSerializableElement(descriptor, index, featuresSerializer, features)
                bitMask = bitMask or 2
            }
            2 -> {
                language = decodeStringElement(descriptor, index)
                bitMask = bitMask or 4
            }
            3 -> {
                address = decodeStringElement(descriptor, index)
                bitMask = bitMask or 8
            }
            4 -> {
                amenities = decodeSerializableElement(descriptor, index, AlbumDescriptionRequestAmenitiesApiModel.serializer(), amenities)
                bitMask = bitMask or 16
            }
            CompositeDecoder.DECODE_DONE -> break
            else -> throw UnknownFieldException(index)
        }
        // every element is required
        if ((bitMask and 31) != 31) throwMissingFieldException(bitMask, 31, descriptor)
        // The non-null assertions come after the mask check, which has already proved that every
        // variable was assigned.
        AlbumDescriptionRequestApiModel(albumId = albumUuid!!, features = features!!, language = language!!, address = address!!, amenities = amenities!!)
    }
}
