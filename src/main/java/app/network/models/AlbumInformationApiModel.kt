/*
 * Holds an album record exchanged with the API, with every field nullable and null by default, and
 * binds it to AlbumInformationApiModelSerializer for encoding and decoding. The serializer decodes
 * into locals and records in a bit mask which keys it met. It passes that mask to the internal
 * constructor, which nulls any field whose bit is clear. The companion's childSerializers supplies
 * the collection serializers at positions 9 and 10, which the serializer casts and reuses.
 */
package app.network.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = AlbumInformationApiModelSerializer::class)
public data class AlbumInformationApiModel(
    public val albumId: String? = null,
    public val mandateNumber: String? = null,
    public val roomCount: Int? = null,
    public val coordinates: AlbumInformationCoordinatesApiModel? = null,
    public val address: String? = null,
    public val propertyType: String? = null,
    public val squareMeters: Float? = null,
    public val description: String? = null,
    public val bedroomCount: Int? = null,
    public val selectedTags: List<String>? = null,
    public val extraData: Map<String, Map<String, List<String>>>? = null,
) {
    // Deserialization constructor: a field whose bit is clear in [seen] was absent and stays null.
    internal constructor(
        seen: Int,
        albumId: String?,
        mandateNumber: String?,
        roomCount: Int?,
        coordinates: AlbumInformationCoordinatesApiModel?,
        address: String?,
        propertyType: String?,
        squareMeters: Float?,
        description: String?,
        bedroomCount: Int?,
        selectedTags: List<String>?,
        extraData: Map<String, Map<String, List<String>>>?,
    ) : this(
        if ((seen and 1) == 0) null else albumId,
        if ((seen and 2) == 0) null else mandateNumber,
        if ((seen and 4) == 0) null else roomCount,
        if ((seen and 8) == 0) null else coordinates,
        if ((seen and 0x10) == 0) null else address,
        if ((seen and 0x20) == 0) null else propertyType,
        if ((seen and 0x40) == 0) null else squareMeters,
        if ((seen and 0x80) == 0) null else description,
        if ((seen and 0x100) == 0) null else bedroomCount,
        if ((seen and 0x200) == 0) null else selectedTags,
        if ((seen and 0x400) == 0) null else extraData,
    )

    public companion object {
        // Indexed by element position in the serializer's descriptor. Only the List and nested Map
        // slots carry a serializer; the others are null because the serializer builds their
        // primitive serializers itself. Inserting a field shifts these indexes, so this array and
        // the serializer's casts of children[9] and children[10] must change together.
        internal val childSerializers: Array<KSerializer<*>?> =
                arrayOf(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ListSerializer(String.serializer()),
                MapSerializer(String.serializer(), MapSerializer(String.serializer(),
                        ListSerializer(String.serializer())))
                )
    }
}
