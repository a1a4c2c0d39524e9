/*
 * Pairs a key with a string-to-string label map. FeedbackConfigItemEntityModelSerializer encodes
 * it, taking the map serializer from index 1 of the companion array, and FeedbackConfigEntityModel
 * holds a list of these items.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = FeedbackConfigItemEntityModelSerializer::class)
data class FeedbackConfigItemEntityModel(
    val key: String,
    val label: Map<String, String>
) {
    companion object {
        // Serializers of the collection properties; null where a primitive serializer is used
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            MapSerializer(String.serializer(), String.serializer())
        )
    }
}
