/*
 * Identifies a floor-replacement category by its id and titles in a string-keyed map.
 */
package app.workspace2

data class MiveRelFloorReplacementConfigCategoryDomainModel(
    val id: String,
    val title: Map<String, String>,
)
