/*
 * Holds an album-naming setting: a mandatory flag, title and placeholder maps from String to
 * String, and an optional button map that defaults to null. AlbumNamingSerializer encodes and
 * decodes it.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = AlbumNamingSerializer::class)
data class AlbumNaming(
    val isMandatory: Boolean,
    val title: Map<String, String>,
    val placeholder: Map<String, String>,
    val button: Map<String, String>? = null
) {

    override fun toString(): String =
        "AlbumNamingEntityModel(isMandatory=$isMandatory, title=$title, placeholder=$placeholder, button=$button)"

    /**
     * Indices 0 to 3 follow the serializer's element order. Index 3 holds a non-nullable map
     * serializer, so AlbumNamingSerializer wraps it or decodes it as nullable itself.
     */
    companion object {
        // Element serializers; null where the element is a plain boolean
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            MapSerializer(String.serializer(), String.serializer()),
            MapSerializer(String.serializer(), String.serializer()),
            MapSerializer(String.serializer(), String.serializer())
        )
    }
}
