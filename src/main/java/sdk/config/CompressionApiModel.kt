/*
 * Holds three optional integer compression settings, each null when absent, and serializes them
 * through CompressionApiModelSerializer.
 */
package sdk.config

import kotlinx.serialization.Serializable

@Serializable(with = CompressionApiModelSerializer::class)
data class CompressionApiModel(
    val maxWeight: Int? = null,
    val ratio: Int? = null,
    val maxCycle: Int? = null,
)
