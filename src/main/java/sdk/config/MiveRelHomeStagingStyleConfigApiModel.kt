package sdk.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * id and url are plain strings, and title is a string-to-string map. All default to null, so
 * missing keys are tolerated.
 */
@Serializable(with = MiveRelHomeStagingStyleConfigApiModelSerializer::class)
data class MiveRelHomeStagingStyleConfigApiModel(
    val id: String? = null,
    val url: String? = null,
    val title: Map<String, String>? = null
) {
    companion object {
        // Field serializers, indexed like the descriptor's elements; null where the string serializer is used
        val childSerializers: Array<KSerializer<out Any>?> = arrayOf(
            null,
            null,
            MapSerializer(String.serializer(), String.serializer())
        )
    }
}
