/*
 * Describes one floor template by id, title and url, tied to its category through categoryId.
 */
package app.miverel

data class FloorReplacementTemplate(
    val id: String,
    val title: String,
    val url: String,
    val categoryId: String,
) {
    override fun toString(): String =
        "MiveRelFloorReplacementTemplateUiModel(id=$id, title=$title, url=$url, categoryId=$categoryId)"
}
