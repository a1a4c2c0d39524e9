/*
 * Renders a slot with a content color and a text style blended between the primary and secondary
 * typography styles according to progress, optionally recolored.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import util.lerpTextStyle

class StyledTextContent(
    private val progress: Float,
    private val contentColor: Color,
    private val content: @Composable () -> Unit,
    private val applyStyleColor: Boolean,
    private val styleColor: Color
) {
    @Composable
    operator fun invoke() {
        val style = lerpTextStyle(LocalTypography.current.primaryStyle, LocalTypography.current.secondaryStyle, progress)
        // When applyStyleColor is false, the blended style keeps its own color and styleColor is
        // ignored.
        val textStyle = if (applyStyleColor) {
            style.copy(color = styleColor)
        } else {
            style
        }
        ProvideColorAndStyle(contentColor, textStyle, content)
    }
}
