/*
 * Serializable media entry with an optional type and URL, both null when absent.
 */
package sdk.config

import kotlinx.serialization.Serializable

@Serializable
data class MediaApiModel(
    val type: String? = null,
    val url: String? = null,
)
