@file:Suppress("unused")

package app.graphics

// Readable renames of androidx.compose.ui.graphics / ui.unit helpers used by app.util4.PlatformHelpers.

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RectangleShape. */
object ShapeDefaults {
    @JvmField val rectangle: Shape = RectangleShape
}

/**
 * TextUnit's packed form: the unit type in the high 32 bits and the value's float bits in the low
 * 32. factorOf reads the value; withFactor puts a new value under the unit type of size.
 */
object Size2 {
    @JvmStatic fun factorOf(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())
    @JvmStatic fun withFactor(factor: Float, size: Long): Long =
        (size and -0x100000000L) or (factor.toRawBits().toLong() and 0xffffffffL)
}
