/*
 * Holds four optional colour values as strings, for walls, ceiling, doors and floor frames, each
 * defaulting to null and serialized through MiveRelWallPaintingConfigurationConfigSerializer.
 */
package sdk.config

import kotlinx.serialization.Serializable

@Serializable(with = MiveRelWallPaintingConfigurationConfigSerializer::class)
data class MiveRelWallPaintingConfigurationConfigApiModel(
    val wallColorValue: String? = null,
    val ceilingColorValue: String? = null,
    val doorColorValue: String? = null,
    val floorFrameColorValue: String? = null,
)
