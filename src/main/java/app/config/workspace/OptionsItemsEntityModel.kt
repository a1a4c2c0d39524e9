/*
 * Describes one option item: a numeric id, a name, a string-to-string label map, a media value and
 * the id of a sub-option. OptionsItemsEntityModelSerializer encodes it, taking the label map
 * serializer from index 2 of the companion array and using MediaEntityModelSerializer for media.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = OptionsItemsEntityModelSerializer::class)
data class OptionsItemsEntityModel(
    val id: Int,
    val name: String,
    val label: Map<String, String>,
    val media: MediaEntityModel,
    val subOptionId: Int

) {
    companion object {
        // Serializers of the collection properties; null where another serializer is used
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            MapSerializer(String.serializer(), String.serializer()),
            null,
            null
        )
    }
}
