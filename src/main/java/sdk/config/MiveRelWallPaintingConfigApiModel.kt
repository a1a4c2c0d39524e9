/*
 * Describes one wall-painting entry: an optional id, a nested configuration, a string-to-string
 * title map and a url, all defaulting to null.
 */
package sdk.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The plugin generates this class's serializer. The nested configuration is still handled by its
 * own annotated serializer.
 */
@Serializable
data class MiveRelWallPaintingConfigApiModel(
    val id: String? = null,
    val configurations: MiveRelWallPaintingConfigurationConfigApiModel? = null,
    val title: Map<String, String>? = null,
    val url: String? = null,
) {
    companion object {
        // Element serializers by index; null where a built-in serializer is used directly
        val childSerializers = arrayOf(
            null,
            null,
            MapSerializer(String.serializer(), String.serializer()),
            null,
        )
    }
}
