@file:Suppress("ClassName", "FunctionName", "unused")

package g1

// Obfuscated names of androidx.compose.ui.graphics (Color, RectangleShape, Shape) as the first commit calls them.
// Colors travel as the packed Long of Color.value.

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

typealias v_2 = Color
typealias S_2 = Shape
typealias U_2 = SolidColor

/** Boxes a packed colour value. */
fun v_2(value: Long): Color = Color(value.toULong())

/** The packed value of a boxed colour. */
val Color.a: Long get() = value.toLong()

/** Color.Black. */
val Color.Companion.b: Long get() = Black.value.toLong()

/** copy(alpha = alpha). */
fun Color.Companion.c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** ColorKt / RectangleShapeKt statics. */
object M_2 {
    @JvmField val a_4: Shape = RectangleShape
    @JvmStatic fun d(color: Long): Long = Color(color).value.toLong()
    @JvmStatic fun c(color: Int): Long = Color(color).value.toLong()
    @JvmStatic fun F(color: Long): Int = Color(color.toULong()).toArgb()
    @JvmStatic fun y(color: Long): Float = Color(color.toULong()).luminance()
}
