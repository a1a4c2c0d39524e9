/*
 * Runs a slot under content-color and content-alpha composition locals. The two public
 * constructors differ only in parameter order, and that order picks the mode. The color-first
 * constructor (mode 1) provides the color and then re-enters through the alpha-first form (mode
 * 0), which provides the alpha.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor

class LabelContent private constructor(
    private val mode: Int,
    private val color: Color,
    private val alpha: Float?,
    private val content: @Composable () -> Unit
) {
    constructor(color: Color, alpha: Float?, content: @Composable () -> Unit) : this(1, color, alpha, content)

    constructor(alpha: Float?, content: @Composable () -> Unit, color: Color) : this(0, color, alpha, content)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> if (alpha != null) {
                CompositionLocalProvider(LocalContentAlpha provides alpha, content = content)
            } else {
                // With a null alpha the color's own alpha is used; for example, a color at alpha
                // 0.6 gives a content alpha of 0.6.
                CompositionLocalProvider(LocalContentAlpha provides color.alpha, content = content)
            }
            else -> {
                CompositionLocalProvider(LocalContentColor provides color) {
                    LabelContent(alpha, content, color)()
                }
            }
        }
    }
}
