package app.network.models

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is absent.
 */
@Serializable
internal data class MiveRelRequestFloorReplacementBodyApiModel(
    val data: MiveRelRequestBody,
    val settings: MiveRelRequestFloorReplacementSettingsApiModel,
)
