/*
 * Renders a slot with a color and an optional text style provided through ProvideColorAndStyle.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class IconWrapper(private val color: Color, private val textStyle: TextStyle?, private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        ProvideColorAndStyle(color, textStyle, content)
    }
}
