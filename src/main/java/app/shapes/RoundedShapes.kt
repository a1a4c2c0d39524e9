package app.shapes

// RoundedCornerShapeKt.RoundedCornerShape(size) as the first commit calls it (rounded in
// app.util.AbstractStreamDecoder, of in app.util4.PlatformHelpers).

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    @JvmStatic fun of(size: Float): RoundedCornerShape = rounded(size)
}
