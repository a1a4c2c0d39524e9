/*
 * Holds the editing options title keyed by string; DEFAULT fills it with CommuteDetailsDefaults,
 * and toString prints ThemeDomainModel.
 */
package app.workspace2

import components.CommuteDetailsDefaults

data class Theme(
    val editingOptionsTitle: Map<String, String?>,
) {
    override fun toString(): String = "ThemeDomainModel(editingOptionsTitle=$editingOptionsTitle)"

    companion object {
        val DEFAULT = Theme(
            editingOptionsTitle = CommuteDetailsDefaults
        )
    }
}
