/*
 * Holds one option: id, name, description keyed by string, the ids of its items, and a mandatory
 * flag.
 */
package app.workspace2

import components.CommuteDetailsDefaults

data class OptionConfig(
    val id: Int,
    val name: String,
    val description: Map<String, String?>,
    val itemIds: List<Int>,
    val mandatory: Boolean
) {
    override fun toString(): String =
        "OptionConfigDomainModel(id=$id, name=$name, description=$description, itemIds=$itemIds, mandatory=$mandatory)"

    companion object {
        val EMPTY_ITEMS = emptyList<Int>()
        /**
         * Placeholder with id 0, an empty name, no items and not mandatory.
         */
        val DEFAULT = OptionConfig(0, "", CommuteDetailsDefaults, EMPTY_ITEMS, false)
    }
}
