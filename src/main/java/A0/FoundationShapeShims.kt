/*
 * Turns plain numbers into Compose rounded-corner shapes: CircleShape as a field, uniform shapes
 * from a Dp size or a percent, and per-corner shapes whose bit mask zeroes chosen corners.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package A0

// Obfuscated name of androidx.compose.foundation.shape RoundedCornerShapeKt as the first commit calls it.

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * The a overloads differ only by type: a(8f) gives 8 dp corners, while a(8) gives 8 percent. In c,
 * defaults = 5 (bits 1 and 4) makes topStart and bottomEnd 0 dp.
 */
object h_2 {
    /** CircleShape. */
    @JvmField val a: RoundedCornerShape = CircleShape
    /** RoundedCornerShape(size). */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    /** RoundedCornerShape(percent). */
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)$default. */
    @JvmStatic fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (defaults and 1 != 0) Dp(0f) else Dp(topStart),
            if (defaults and 2 != 0) Dp(0f) else Dp(topEnd),
            if (defaults and 4 != 0) Dp(0f) else Dp(bottomEnd),
            if (defaults and 8 != 0) Dp(0f) else Dp(bottomStart)
        )
}
