package app.shapes

// RoundedCornerShapeKt.RoundedCornerShape(size) as the first commit calls it.

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
