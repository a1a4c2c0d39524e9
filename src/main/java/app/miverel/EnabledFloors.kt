/*
 * Bundles the floor source, an optional selected id, and button and generation flags; its text
 * form is labelled Enabled, not EnabledFloors.
 */
package app.miverel

import common.DataSource

data class EnabledFloors(
    val floors: DataSource,
    val selectedItemId: String?,
    val isButtonEnabled: Boolean,
    val isGenerating: Boolean,
) : ActionHandle {
    override fun toString(): String =
        "Enabled(floors=$floors, selectedItemId=$selectedItemId, isButtonEnabled=$isButtonEnabled, isGenerating=$isGenerating)"
}
