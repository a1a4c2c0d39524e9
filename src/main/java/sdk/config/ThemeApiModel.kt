/*
 * Holds an optional string-to-string map under editingOptionsTitle, serialized by
 * ThemeApiModelSerializer, which takes the map serializer from the companion's childSerializers
 * array at index 0.
 */
package sdk.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = ThemeApiModelSerializer::class)
data class ThemeApiModel(
    val editingOptionsTitle: Map<String, String>? = null,
) {
    companion object {
        val childSerializers: Array<KSerializer<*>> = arrayOf(MapSerializer(String.serializer(), String.serializer()))
    }
}
