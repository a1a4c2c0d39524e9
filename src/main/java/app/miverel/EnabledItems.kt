/*
 * Carries items, an optional selected id, and button and generation flags as an
 * ItemsGenerationState; its text form says Enabled, not EnabledItems.
 */
package app.miverel

import common.DataSource

data class EnabledItems(
    val items: DataSource,
    val selectedItemId: String?,
    val isButtonEnabled: Boolean,
    val isGenerating: Boolean,
) : ItemsGenerationState {
    override fun toString(): String =
        "Enabled(items=$items, selectedItemId=$selectedItemId, isButtonEnabled=$isButtonEnabled, isGenerating=$isGenerating)"
}
