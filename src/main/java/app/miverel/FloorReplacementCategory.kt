/*
 * Pairs a category title with its templates source; the text form uses a longer UI-model label.
 */
package app.miverel

import common.DataSource

data class FloorReplacementCategory(
    val title: String,
    val templates: DataSource,
) {
    override fun toString(): String =
        "MiveRelFloorReplacementCategoryWithTemplateUiModel(title=$title, templates=$templates)"
}
