/*
 * Serializable holder of two optional flags, enabled and default, both null when absent.
 */
package sdk.config

import kotlinx.serialization.Serializable

@Serializable
data class HdrApiModel(
    val enabled: Boolean? = null,
    val default: Boolean? = null,
)
