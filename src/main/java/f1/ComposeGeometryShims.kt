@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package f1

// Obfuscated names of androidx.compose.ui.geometry as the first commit calls them. Value classes travel packed (Long).

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

typealias c_2 = Offset
typealias f_2 = Size

/** The packed value of a boxed Offset or Size. */
val Offset.a: Long get() = packedValue
val Size.a: Long get() = packedValue

/** Offset statics on the packed value: x, y, equals. */
fun Offset.Companion.e(offset: Long): Float = Offset(offset).x
fun Offset.Companion.f(offset: Long): Float = Offset(offset).y
fun Offset.Companion.c(a: Long, b: Long): Boolean = a == b

/** Size statics on the packed value: width, height. */
fun Size.Companion.d(size: Long): Float = Size(size).width
fun Size.Companion.b(size: Long): Float = Size(size).height

// Rect / RoundRect as Path.addOutline calls them: Rect.j(offset) = translate; RoundRect fields a..d =
// left, top, right, bottom and e, f_3, g, h = the packed corner radii (top-left, top-right,
// bottom-right, bottom-left); e_2(...) builds a RoundRect from those eight values.
typealias e_2 = androidx.compose.ui.geometry.RoundRect

fun androidx.compose.ui.geometry.Rect.j(offset: Long): androidx.compose.ui.geometry.Rect = translate(Offset(offset))

val androidx.compose.ui.geometry.RoundRect.a: Float get() = left
val androidx.compose.ui.geometry.RoundRect.b: Float get() = top
val androidx.compose.ui.geometry.RoundRect.c: Float get() = right
val androidx.compose.ui.geometry.RoundRect.d: Float get() = bottom
val androidx.compose.ui.geometry.RoundRect.e: Long get() = topLeftCornerRadius.packedValue
val androidx.compose.ui.geometry.RoundRect.f_3: Long get() = topRightCornerRadius.packedValue
val androidx.compose.ui.geometry.RoundRect.g: Long get() = bottomRightCornerRadius.packedValue
val androidx.compose.ui.geometry.RoundRect.h: Long get() = bottomLeftCornerRadius.packedValue

fun e_2(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long,
        bottomLeft: Long): androidx.compose.ui.geometry.RoundRect =
    androidx.compose.ui.geometry.RoundRect(left, top, right, bottom,
        androidx.compose.ui.geometry.CornerRadius(topLeft), androidx.compose.ui.geometry.CornerRadius(topRight),
        androidx.compose.ui.geometry.CornerRadius(bottomRight), androidx.compose.ui.geometry.CornerRadius(bottomLeft))
