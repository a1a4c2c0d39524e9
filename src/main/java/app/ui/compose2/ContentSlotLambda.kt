/*
 * Renders a slot under a provided content color; mode 0 also goes through the style-providing
 * helper, and any other mode provides only the color.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.ProvideColor

class ContentSlotLambda(private val color: Color, private val content: @Composable () -> Unit, private val mode: Int) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> ProvideColorAndStyle(color, content = content)
            else -> ProvideColor(color, content)
        }
    }
}
