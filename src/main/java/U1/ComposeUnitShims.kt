@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package U1

// Obfuscated names of androidx.compose.ui.unit as the first commit calls them. Value classes travel packed (Long).

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity

typealias b_2 = Density
typealias k = LayoutDirection

/**
 * A boxed packed pair of 32-bit halves (IntSize, or DpOffset as TapToFocusListener publishes it):
 * a = the packed value; the statics b / a read the high / low half as a Float (DpOffset.x / .y).
 */
class g_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        @JvmStatic fun a(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    }
}

/** Constraints statics on the packed value. */
object a_2 {
    @JvmStatic fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
}

/** IntOffset statics on the packed value. */
object h_2 {
    /** IntOffset.plus. */
    @JvmStatic fun d(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue
}

/** Velocity statics on the packed value. */
object o_2 {
    @JvmStatic fun b(velocity: Long): Float = Velocity(velocity).x
    @JvmStatic fun c(velocity: Long): Float = Velocity(velocity).y
}

/** Density(density, fontScale). */
fun c_2(density: Float, fontScale: Float): Density = Density(density, fontScale)

/** Density.toDp(Int), unboxed. */
fun Density.r0(px: Int): Float = px.toDp().value

/**
 * DensityWithConverter(density, fontScale, converter), which the library keeps internal: d_2 is
 * the Density it builds. Density(density, fontScale) looks the same converter up in
 * FontScaleConverterFactory when it converts sp and dp, so the converter is not passed on.
 */
typealias d_2 = Density

@Suppress("UNUSED_PARAMETER")
fun d_2(density: Float, fontScale: Float, converter: androidx.compose.ui.unit.fontscaling.FontScaleConverter): Density =
    Density(density, fontScale)

/** LinearFontScaleConverter(fontScale) (internal in the library): sp and dp scale by fontScale. */
fun l_2(fontScale: Float): androidx.compose.ui.unit.fontscaling.FontScaleConverter =
    object : androidx.compose.ui.unit.fontscaling.FontScaleConverter {
        override fun convertSpToDp(sp: Float): Float = sp * fontScale
        override fun convertDpToSp(dp: Float): Float = dp / fontScale
    }
/** Density.toPx(Dp), unboxed. */
fun Density.y(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()

/** Density.toDp(Float), unboxed. */
fun Density.t0(px: Float): Float = px.toDp().value

/** Dp, boxed: a = value. */
typealias e_2 = androidx.compose.ui.unit.Dp
val androidx.compose.ui.unit.Dp.a: Float get() = value
