@file:Suppress("unused")

package compose.shapes

// Readable rename of androidx.compose.foundation.shape RoundedCornerShapeKt used by the first commit.

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape(size). */
object Shapes {
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
