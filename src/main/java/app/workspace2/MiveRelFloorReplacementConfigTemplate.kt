/*
 * Describes a floor-replacement template by its id, URL, titles and the categoryId of its
 * category.
 */
package app.workspace2

data class MiveRelFloorReplacementConfigTemplateDomainModel(
    val id: String,
    val url: String,
    val title: Map<String, String>,
    val categoryId: String,
)
