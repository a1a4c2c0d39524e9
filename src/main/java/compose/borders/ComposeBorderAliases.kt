@file:Suppress("unused")

package compose.borders

// Readable rename of androidx.compose.foundation BorderKt used by the first commit.

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Modifier.border(width, brush, shape). */
object Borders {
    @JvmStatic fun border(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier = modifier.border(width, brush, shape)
}
