@file:Suppress("unused")

package app.graphics

// androidx.compose.ui.graphics colour and shape helpers as the first commit calls them; colours
// travel as the packed Long of Color.value.

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** `ColorValue(packed)` = Color(packed); `ColorValue.withAlpha(alpha, packed)` = Color.copy(alpha). */
object ColorValue {
    operator fun invoke(value: Long): Color = Color(value.toULong())
    @JvmStatic fun withAlpha(alpha: Float, value: Long): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()
}

object GraphicsHelpers {
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmStatic fun toArgb(value: Long): Int = Color(value.toULong()).toArgb()
}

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

/** A drawn stroke's path (PathWithProperties.path). */
typealias ImagePath = androidx.compose.ui.graphics.Path
