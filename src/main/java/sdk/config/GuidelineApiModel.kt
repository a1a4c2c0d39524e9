/*
 * Holds four optional fields, all null by default, that GuidelineApiModelSerializer reads and
 * writes; the companion array lends that serializer its map serializers by element position.
 */
package sdk.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = GuidelineApiModelSerializer::class)
data class GuidelineApiModel(
    val title: Map<String, String>? = null,
    val description: Map<String, String>? = null,
    val media: MediaApiModel? = null,
    val background: MediaApiModel? = null,
) {
    companion object {
        // Per-element serializers built for map types; null where the serializer uses a fixed one.
        internal val childSerializers: Array<KSerializer<*>?> = arrayOf(
            MapSerializer(String.serializer(), String.serializer()),
            MapSerializer(String.serializer(), String.serializer()),
            null,
            null
        )
    }
}
