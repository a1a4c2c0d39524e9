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
