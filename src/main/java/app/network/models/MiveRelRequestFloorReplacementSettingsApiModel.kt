package app.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MiveRelRequestFloorReplacementSettingsApiModel(
    @SerialName("floor_template") val floorTemplate: String,
)
