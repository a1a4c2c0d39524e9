/*
 * Serializable floor replacement settings that hold optional category and template lists, each
 * null when missing from the input.
 */
package sdk.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyvinor.realtors.core.network.models.sdk_config.MiveRelFloorReplacementConfigApiModel")
data class MiveRelFloorReplacementConfigApiModel(
    val categories: List<MiveRelFloorReplacementConfigCategoryApiModel>? = null,
    val templates: List<MiveRelFloorReplacementConfigTemplateApiModel>? = null,
)
