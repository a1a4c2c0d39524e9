/*
 * Visible color-panel state pairing a color data source with an optional selected color id.
 */
package app.miverel

import data.DataSource

data class VisibleColorsViewState(
    val colors: DataSource,
    val selectedColorId: String?
) : VisibleColorsViewStateContract {
    /**
     * Prints as Visible rather than with the class name.
     */
    override fun toString(): String = "Visible(colors=$colors, selectedColorId=$selectedColorId)"
}
