/*
 * Describes an option with a numeric id, a name, a string-to-string description map, a list of
 * item ids and a mandatory flag. OptionConfigEntityModelSerializer encodes it, taking the map and
 * list serializers from indices 2 and 3 of the companion array.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = OptionConfigEntityModelSerializer::class)
data class OptionConfigEntityModel(
    val id: Int,
    val name: String,
    val description: Map<String, String>,
    val itemIds: List<Int>,
    val mandatory: Boolean
) {
    companion object {
        // Serializers of the collection properties; null where a primitive serializer is used
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            MapSerializer(String.serializer(), String.serializer()),
            ListSerializer(Int.serializer()),
            null
        )
    }
}
