/*
 * One option item with id, name, label map, nested MediaApiModel and sub-option id; absent fields
 * decode as null.
 */
package sdk.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyvinor.realtors.core.network.models.sdk_config.OptionsItemsApiModel")
data class OptionsItemsApiModel(
    val id: Int? = null,
    val name: String? = null,
    val label: Map<String, String>? = null,
    val media: MediaApiModel? = null,
    val subOptionId: Int? = null
)
