@file:Suppress("unused")

package app.shapes

// Readable rename of RoundedCornerShape(Dp) used by app.util4.PlatformHelpers.

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape(size). */
object RoundedShapes {
    @JvmStatic fun of(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
