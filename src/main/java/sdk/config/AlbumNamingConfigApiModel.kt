/*
 * Holds the album-naming settings: an optional mandatory flag and four string-to-string maps.
 * Every property is nullable and defaults to null. Reading and writing go through
 * AlbumNamingConfigApiModelSerializer.
 */
package sdk.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The custom serializer builds this class by constructor position, so property order here must
 * stay in step with its element indices 0 to 4.
 */
@Serializable(with = AlbumNamingConfigApiModelSerializer::class)
data class AlbumNamingConfigApiModel(
    val mandatory: Boolean? = null,
    val title: Map<String, String>? = null,
    val inputTitle: Map<String, String>? = null,
    val inputPlaceholder: Map<String, String>? = null,
    val button: Map<String, String>? = null
) {
    /**
     * The serializer unwraps indices 1 to 4 with !!, so any of those slots left null would throw
     * during encoding or decoding.
     */
    companion object {
        // Element serializers by index; null where a built-in serializer is used directly
        val childSerializers = arrayOf(
            null,
            MapSerializer(String.serializer(), String.serializer()),
            MapSerializer(String.serializer(), String.serializer()),
            MapSerializer(String.serializer(), String.serializer()),
            MapSerializer(String.serializer(), String.serializer()),
        )
    }
}
