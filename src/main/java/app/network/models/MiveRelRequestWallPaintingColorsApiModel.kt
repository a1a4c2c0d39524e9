package app.network.models

import kotlinx.serialization.Serializable

/**
 * None of the four colors has a default, so every key is required when decoding.
 */
@Serializable
data class MiveRelRequestWallPaintingColorsApiModel(
    val wall: String,
    val ceiling: String,
    val door: String,
    val floorFrame: String
)
