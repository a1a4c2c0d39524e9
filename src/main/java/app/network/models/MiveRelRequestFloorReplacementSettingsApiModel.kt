/*
 * Holds one required string, sent under the key floor_template and handled by its own serializer.
 */
package app.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = MiveRelRequestFloorReplacementSettingsApiModelSerializer::class)
data class MiveRelRequestFloorReplacementSettingsApiModel(
    @SerialName("floor_template") val floorTemplate: String,
)
