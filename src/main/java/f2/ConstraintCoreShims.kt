/*
 * Each short name below is a read-only extension that returns one public WidgetFrame field
 * unchanged, so code using these names reads a frame's position, rotation, translation, scale,
 * alpha and visibility.
 */
@file:Suppress("ClassName", "unused")

package f2

// f2 = androidx.constraintlayout.core.state (constraintlayout-core): k = WidgetFrame, its public
// fields under the obfuscated names.

import androidx.constraintlayout.core.state.WidgetFrame

typealias k = WidgetFrame

val WidgetFrame.b: Int get() = left
val WidgetFrame.c: Int get() = top
/**
 * Rotation, translation, scale and alpha come back as Float; the position and visibility stay Int.
 */
val WidgetFrame.f: Float get() = rotationX
val WidgetFrame.g: Float get() = rotationY
val WidgetFrame.h: Float get() = rotationZ
val WidgetFrame.i: Float get() = translationX
val WidgetFrame.j: Float get() = translationY
val WidgetFrame.k: Float get() = translationZ
val WidgetFrame.l: Float get() = scaleX
val WidgetFrame.m: Float get() = scaleY
val WidgetFrame.n: Float get() = alpha
val WidgetFrame.o: Int get() = visibility
