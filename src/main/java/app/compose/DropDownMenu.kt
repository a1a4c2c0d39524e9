/*
 * Describes one drop-down menu entry as a ListEntry: click action, sort order, tint, icon, content
 * description and label.
 */
package app.compose

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import app.theme.compose.ColorPalette

data class DropDownMenu(
    val onClickListener: () -> Unit,
    override val order: Int,
    val color: Color,
    val drawableRes: Int,
    val contentDescription: String,
    override val text: String
) : ListEntry {
    /**
     * For callers that give no colour; it fills in ColorPalette.menuItemDefault.
     */
    constructor(
        onClickListener: () -> Unit,
        order: Int,
        @DrawableRes drawableRes: Int,
        contentDescription: String,
        text: String,
    ) : this(onClickListener, order, ColorPalette.menuItemDefault, drawableRes, contentDescription, text)
}
