/*
 * Holds the floor-replacement categories and templates as two lists; each template carries the
 * categoryId of its category.
 */
package app.workspace2

data class MiveRelFloorReplacementConfigDomainModel(
    val categories: List<MiveRelFloorReplacementConfigCategoryDomainModel>,
    val templates: List<MiveRelFloorReplacementConfigTemplateDomainModel>,
) {
    companion object {
        /**
         * DEFAULT fills both lists with this one empty List<Nothing>, which works through
         * covariance; EMPTY_TEMPLATES is the same object.
         */
        val EMPTY_LIST = listOf<Nothing>()
        val EMPTY_TEMPLATES = EMPTY_LIST
        val DEFAULT = MiveRelFloorReplacementConfigDomainModel(
            categories = EMPTY_TEMPLATES,
            templates = EMPTY_TEMPLATES,
        )
    }
}
