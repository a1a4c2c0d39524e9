/*
 * Toolbar action holding a click handler, sort order, tint and content; the bar sorts these items
 * by ascending order.
 */
package app.compose

import androidx.compose.ui.graphics.Color

// Toolbar action shown directly in the bar
data class VisibleMenuItem(
    val onClickListener: () -> Unit,
    val order: Int,
    val color: Color,
    val action: MagicEraserUiState): QuickEditViewState {

    override fun toString(): String =
        "Visible(onClickListener=$onClickListener, order=$order, color=$color, action=$action)"
}
