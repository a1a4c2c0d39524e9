package brush

// brush = androidx.compose.ui.graphics.Brush's companion as app/module2/KoinModuleLambda calls it.

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object GradientBrushes {
    /** Brush.verticalGradient(colors) with startY, endY and tileMode defaulted (mask 14). */
    @JvmStatic
    fun gradient(defaults: Int, colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
