package app.miverel

import data.DataSource

/**
 * State in which [Wall Painting] is enabled for [Media].
 *
 * @property colors The [DataSource] of colors
 * @property selectedColorId The [MiveRelWallPaintingColorUiModel.id] of the selected color.
 * @property isButtonEnabled Whether the generate button is enabled or not.
 * @property isGenerating Whether the generate button is being generated or not.
 */

data class EnabledWallPaintingViewState(
    val colors: DataSource,
    val selectedColorId: String?,
    val isButtonEnabled: Boolean,
    val isGenerating: Boolean
) : WallPaintingViewState {
    /**
     * Prints the label Enabled instead of the class name. New constructor properties must be added
     * here by hand to appear.
     */
    override fun toString(): String =
        "Enabled(colors=$colors, selectedColorId=$selectedColorId, isButtonEnabled=$isButtonEnabled, " +
            "isGenerating=$isGenerating)"
}
