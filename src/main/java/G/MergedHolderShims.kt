@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package G

// Obfuscated R8-merged holder G.f_2 as the first commit calls it; each member names the library it belongs to.

import androidx.compose.foundation.border
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object f_2 {
    /** ui-text: FontFamily(font). */
    @JvmStatic fun e(font: Font): FontFamily = FontFamily(font)

    /** foundation: Modifier.border(width, color, shape). */
    @JvmStatic fun n(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /** ui: Modifier.rotate(degrees). */
    @JvmStatic fun Z(modifier: androidx.compose.ui.Modifier, degrees: Float): androidx.compose.ui.Modifier =
        modifier.rotate(degrees)

    /**
     * ui-unit: the largest other dimension Constraints can hold beside a dimension of size
     * (ConstraintsKt.maxAllowedForSize, private in the library).
     */
    @JvmStatic fun k(size: Int): Int = when {
        size < 8191 -> 262142
        size < 32767 -> 65534
        size < 65535 -> 32766
        size < 262143 -> 8190
        else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }

    /** ui-unit: Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    @JvmStatic fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
