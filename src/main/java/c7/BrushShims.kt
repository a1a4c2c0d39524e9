@file:Suppress("ClassName")

package c7

// Obfuscated Brush companion statics (androidx.compose.ui.graphics) as the first commit calls them:
// e_2.k(14, colors) = Brush.verticalGradient(colors) with startY, endY and tileMode left at their
// defaults (mask 14).

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object e_2 {
    @JvmStatic fun k(defaults: Int, colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
