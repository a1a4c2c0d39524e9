// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object AlbumInformationApiModelSerializer : GeneratedSerializer<AlbumInformationApiModel> {
    /**
     * Declares 11 elements, a count that must equal the addElement calls below. Element order
     * fixes each field's index used by childSerializers, serialize, deserialize and the
     * constructor's bit mask.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.AlbumInformationApiModel",
                this, 11).apply {
            // The wire key is albumUuid while the property is albumId, so renaming either side
            // alone changes the JSON mapping. Passing true marks each element optional, so a
            // missing key is not an error on decode.
            addElement("albumUuid", true)
            addElement("mandateNumber", true)
            addElement("roomCount", true)
            addElement("coordinates", true)
            addElement("address", true)
            addElement("propertyType", true)
            addElement("squareMeters", true)
            addElement("description", true)
            addElement("bedroomCount", true)
            addElement("selectedTags", true)
            addElement("extraData", true)
        }

    /**
     * Returns one nullable serializer per element in descriptor order. Positions 9 and 10 reuse
     * the companion's collection serializers, cast to their concrete types because the array is
     * typed KSerializer<*>.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun childSerializers(): Array<KSerializer<*>> {
        val children = AlbumInformationApiModel.childSerializers
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable,
            stringSerializer.nullable,
            intSerializer.nullable,
            AlbumInformationCoordinatesSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Float.serializer().nullable,
            stringSerializer.nullable,
            intSerializer.nullable,
            (children[9] as KSerializer<List<String>>).nullable,
            (children[10] as KSerializer<Map<String, Map<String, List<String>>>>).nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, value: AlbumInformationApiModel) {
        // Read once so every call below uses the same descriptor instance that beginStructure
        // received.
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Each field is written when it is non-null, or when the format asks for default values
        // through shouldEncodeElementDefault; otherwise a null field is left out. For example, a
        // model with only address set yields one element at index 4 under a format that skips
        // defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.albumId != null) {
            composite.encodeNullableSerializableElement(desc, 0, String.serializer(), value.albumId)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.mandateNumber != null) {
            composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.mandateNumber)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.roomCount != null) {
            composite.encodeNullableSerializableElement(desc, 2, Int.serializer(), value.roomCount)
        }
        // coordinates goes through AlbumInformationCoordinatesSerializer, the same serializer
        // deserialize uses at index 3, so the nested object is written and read symmetrically.
        if (composite.shouldEncodeElementDefault(desc, 3) || value.coordinates != null) {
            composite.encodeNullableSerializableElement(desc, 3, AlbumInformationCoordinatesSerializer,
                    value.coordinates)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.address != null) {
            composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.address)
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || value.propertyType != null) {
            composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.propertyType)
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || value.squareMeters != null) {
            composite.encodeNullableSerializableElement(desc, 6, Float.serializer(), value.squareMeters)
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || value.description != null) {
            composite.encodeNullableSerializableElement(desc, 7, String.serializer(), value.description)
        }
        if (composite.shouldEncodeElementDefault(desc, 8) || value.bedroomCount != null) {
            composite.encodeNullableSerializableElement(desc, 8, Int.serializer(), value.bedroomCount)
        }
        // These are the same collection serializers that childSerializers returns, so lists and
        // nested maps encode with one serializer per index.
        val children = AlbumInformationApiModel.childSerializers
        if (composite.shouldEncodeElementDefault(desc, 9) || value.selectedTags != null) {
            composite.encodeNullableSerializableElement(desc, 9, children[9] as KSerializer<List<String>>,
                    value.selectedTags)
        }
        if (composite.shouldEncodeElementDefault(desc, 10) || value.extraData != null) {
            // The nested map serializer writes extraData in JSON as an object of objects whose
            // values are string arrays, such as {"a": {"b": ["c"]}}.
            composite.encodeNullableSerializableElement(desc, 10,
                    children[10] as KSerializer<Map<String, Map<String, List<String>>>>, value.extraData)
        }
        composite.endStructure(desc)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): AlbumInformationApiModel {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Fetched once before the loop because branches 9 and 10 cast entries from it.
        val children = AlbumInformationApiModel.childSerializers
        var albumId: String? = null
        var mandateNumber: String? = null
        var roomCount: Int? = null
        var coordinates: AlbumInformationCoordinatesApiModel? = null
        var address: String? = null
        var propertyType: String? = null
        var squareMeters: Float? = null
        var description: String? = null
        var bedroomCount: Int? = null
        var selectedTags: List<String>? = null
        var extraData: Map<String, Map<String, List<String>>>? = null
        // For each element met, seen gains the bit 1 shl index, running from 1 for index 0 up to
        // 0x400 for index 10.
        var seen = 0
        var reading = true
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop, and an index outside 0..10 raises UnknownFieldException. Keys may arrive
            // in any order.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    // Passes the value decoded so far as the previous value, which the decoder can
                    // use if the same element appears more than once.
                    albumId = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), albumId)
                    seen = seen or 1
                }
                1 -> {
                    mandateNumber = composite.decodeNullableSerializableElement(desc, 1, String.serializer(),
                            mandateNumber)
                    seen = seen or 2
                }
                2 -> {
                    // An explicit JSON null for roomCount decodes to null yet still sets bit 4, so
                    // the constructor keeps that null as a present value.
                    roomCount = composite.decodeNullableSerializableElement(desc, 2, Int.serializer(), roomCount)
                    seen = seen or 4
                }
                3 -> {
                    coordinates = composite.decodeNullableSerializableElement(desc, 3,
                            AlbumInformationCoordinatesSerializer, coordinates)
                    seen = seen or 8
                }
                4 -> {
                    address = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), address)
                    seen = seen or 0x10
                }
                5 -> {
                    propertyType = composite.decodeNullableSerializableElement(desc, 5, String.serializer(),
                            propertyType)
                    seen = seen or 0x20
                }
                6 -> {
                    squareMeters = composite.decodeNullableSerializableElement(desc, 6, Float.serializer(),
                            squareMeters)
                    seen = seen or 0x40
                }
                7 -> {
                    description = composite.decodeNullableSerializableElement(desc, 7, String.serializer(),
                            description)
                    seen = seen or 0x80
                }
                8 -> {
                    bedroomCount = composite.decodeNullableSerializableElement(desc, 8, Int.serializer(),
                            bedroomCount)
                    seen = seen or 0x100
                }
                9 -> {
                    selectedTags = composite.decodeNullableSerializableElement(desc, 9,
                            children[9] as KSerializer<List<String>>, selectedTags)
                    seen = seen or 0x200
                }
                10 -> {
                    extraData = composite.decodeNullableSerializableElement(desc, 10,
                            children[10] as KSerializer<Map<String, Map<String, List<String>>>>, extraData)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure has to follow the loop so the decoder finishes the object before the model
        // is built.
        composite.endStructure(desc)
        // Calls the bit-mask constructor. For input holding only albumUuid and extraData, seen is
        // 1 or 0x400 = 0x401, so albumId and extraData keep their decoded values and the other
        // nine fields are null.
        return AlbumInformationApiModel(seen, albumId, mandateNumber, roomCount, coordinates, address, propertyType,
                squareMeters, description, bedroomCount, selectedTags, extraData)
    }
}
