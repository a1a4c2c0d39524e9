@file:Suppress("unused")

package compose.stroke

// Readable rename of androidx.compose.foundation BorderStrokeKt used by the first commit. Colours
// travel as the packed Long of Color.value.

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** BorderStroke(width.dp, color). */
object BorderStrokes {
    @JvmStatic fun borderStroke(width: Int, color: Long): BorderStroke = BorderStroke(Dp(width.toFloat()), Color(color.toULong()))
}
