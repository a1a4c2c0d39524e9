/*
 * Serializable floor category with an optional id and an optional string-to-string title map, both
 * null by default.
 */
package sdk.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyvinor.realtors.core.network.models.sdk_config.MiveRelFloorReplacementConfigCategoryApiModel")
data class MiveRelFloorReplacementConfigCategoryApiModel(
    val id: String? = null,
    val title: Map<String, String>? = null,
)
