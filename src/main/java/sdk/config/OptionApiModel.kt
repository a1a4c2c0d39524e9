package sdk.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Every field defaults to null, so payloads with absent keys still decode.
 */
@Serializable
data class OptionApiModel(
    val id: Int? = null,
    val name: String? = null,
    val description: Map<String, String>? = null,
    val itemIds: List<Int>? = null,
    val mandatory: Boolean? = null
) {
    /**
     * OptionApiModelSerializer reads slots 2 and 3, the description map and the itemIds list; the
     * other elements use built-in serializers.
     */
    companion object {
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            MapSerializer(String.serializer(), String.serializer()),
            ListSerializer(Int.serializer()),
            null
        )
    }
}
