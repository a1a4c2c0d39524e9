/*
 * Serializable holder for an optional id, title map, url and category id.
 */
package sdk.config

import kotlinx.serialization.Serializable

@Serializable
data class MiveRelFloorReplacementConfigTemplateApiModel(
    val id: String? = null,
    val title: Map<String, String>? = null,
    val url: String? = null,
    val categoryId: String? = null
)
