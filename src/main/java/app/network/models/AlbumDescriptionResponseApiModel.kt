/*
 * Models the album description response, in which all three fields are optional and default to
 * null. The serializer decodes into local variables and a bit mask, then builds the instance
 * through the seenFields constructor. It reads childSerializers here to get the map type for
 * transportInfo.
 */
package app.network.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = AlbumDescriptionResponseApiModelSerializer::class)
data class AlbumDescriptionResponseApiModel(
    val albumId: String? = null,
    val description: String? = null,
    val transportInfo: Map<String, List<String>>? = null
) {
    // Used by the serializer: a value whose bit is not set in seenFields becomes null.
    constructor(
        seenFields: Int,
        albumId: String?,
        description: String?,
        transportInfo: Map<String, List<String>>?
    ) : this(
        if ((seenFields and 1) == 0) null else albumId,
        if ((seenFields and 2) == 0) null else description,
        if ((seenFields and 4) == 0) null else transportInfo
    )

    companion object {
        // Only index 2 has an entry: a map from strings to string lists for transportInfo. The
        // serializer unwraps it with !!, so this entry must stay non-null.
        val childSerializers: Array<KSerializer<Map<String, List<String>>>?> = arrayOf(
            null,
            null,
            MapSerializer(String.serializer(), ListSerializer(String.serializer()))
        )
    }
}
