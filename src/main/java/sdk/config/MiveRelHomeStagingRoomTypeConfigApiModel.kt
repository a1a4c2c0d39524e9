package sdk.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The title map has string keys and string values. Both fields default to null, so an empty object
 * decodes to an instance holding nulls.
 */
@Serializable(with = MiveRelHomeStagingRoomTypeConfigApiModelSerializer::class)
data class MiveRelHomeStagingRoomTypeConfigApiModel(
    val id: String? = null,
    val title: Map<String, String>? = null
) {
    companion object {
        // Field serializers, indexed like the descriptor's elements; null where the string serializer is used
        val childSerializers: Array<KSerializer<out Any>?> = arrayOf(
            null,
            MapSerializer(String.serializer(), String.serializer())
        )
    }
}
