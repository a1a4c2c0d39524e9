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
    // For Java, which sees neither the typealiases nor the packed-colour constructor
    // (app.compose.MoreOptionsLambda's icon fill, U_2(v_2.b)): SolidColor(color) and Color.Black.
    @JvmStatic fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
    @JvmField val black: Long = Color.Black.value.toLong()
}

// Path and Outline (Path.addOutline as the first commit spells it): K_2 = Path, i_2 = AndroidPath,
// J_2 = Outline, H_2 / I_2 / G_2 = Outline.Rectangle / Rounded / Generic.
typealias K_2 = androidx.compose.ui.graphics.Path
typealias i_2 = androidx.compose.ui.graphics.AndroidPath
typealias J_2 = androidx.compose.ui.graphics.Outline
typealias H_2 = androidx.compose.ui.graphics.Outline.Rectangle
typealias I_2 = androidx.compose.ui.graphics.Outline.Rounded
typealias G_2 = androidx.compose.ui.graphics.Outline.Generic

/** Outline.Rectangle.rect, Outline.Rounded.roundRect, Outline.Generic.path. */
val androidx.compose.ui.graphics.Outline.Rectangle.a: androidx.compose.ui.geometry.Rect get() = rect
val androidx.compose.ui.graphics.Outline.Rounded.a: androidx.compose.ui.geometry.RoundRect get() = roundRect
val androidx.compose.ui.graphics.Outline.Generic.a: androidx.compose.ui.graphics.Path get() = path

/** Path: a = the android.graphics.Path behind it; a(rect) = addRect, b(roundRect) = addRoundRect. */
val androidx.compose.ui.graphics.Path.a: android.graphics.Path
    get() = (this as androidx.compose.ui.graphics.AndroidPath).internalPath
fun androidx.compose.ui.graphics.Path.a(rect: androidx.compose.ui.geometry.Rect) = addRect(rect)
fun androidx.compose.ui.graphics.Path.b(roundRect: androidx.compose.ui.geometry.RoundRect) = addRoundRect(roundRect)

// O_2 = GraphicsLayerScope, a = setAlpha (app/di5/DiModuleDefinitions kind 26).
typealias O_2 = androidx.compose.ui.graphics.GraphicsLayerScope

fun O_2.a(alpha: Float) {
    this.alpha = alpha
}

// O_2 e = setShadowElevation, j = setScaleX, k = setScaleY, r = the scope's density (b() =
// getDensity) (app/dialog/OffsetScaleBlock).
fun O_2.e(elevation: Float) {
    shadowElevation = elevation
}

fun O_2.j(scale: Float) {
    scaleX = scale
}

fun O_2.k(scale: Float) {
    scaleY = scale
}

val O_2.r: androidx.compose.ui.unit.Density get() = this

fun androidx.compose.ui.unit.Density.b(): Float = density

/** M_2.i() = Path() (AndroidPath_androidKt). */
fun M_2.i(): K_2 = androidx.compose.ui.graphics.Path()

/** AndroidPath.moveTo / lineTo. */
fun i_2.e(x: Float, y: Float) = moveTo(x, y)

fun i_2.d(x: Float, y: Float) = lineTo(x, y)

/** Color.Unspecified as a packed Long (16). */
val Color.Companion.g: Long get() = Unspecified.value.toLong()
