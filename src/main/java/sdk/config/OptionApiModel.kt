package sdk.config

import kotlinx.serialization.Serializable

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
)
