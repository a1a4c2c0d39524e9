/*
 * Holds title and description as string maps plus a guidanceImage string, and is bound to
 * RoomHintEntityModelSerializer, which takes its map serializers from the companion table.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = RoomHintEntityModelSerializer::class)
data class RoomHintEntityModel(
    val title: Map<String, String>,
    val description: Map<String, String>,
    val guidanceImage: String
) {
    /**
     * Slot 2 is null because the serializer reads and writes guidanceImage with plain string
     * calls.
     */
    companion object {
        // Serializers of the map elements, indexed like the descriptor's elements
        val serializers: Array<KSerializer<out Any?>?> = arrayOf(
            MapSerializer(String.serializer(), String.serializer()),
            MapSerializer(String.serializer(), String.serializer()),
            null
        )
    }
}
