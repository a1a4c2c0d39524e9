@file:Suppress("ClassName", "FunctionName", "unused")

package n0

// Obfuscated names of androidx.compose.animation.core as the first commit's merged collector
// (app.share.SwitchingFlowCollector kind 3, the text selection magnifier) names them.

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/** Animatable of the magnifier's Offset. */
typealias e_2 = Animatable<Offset, AnimationVector2D>

/** Animatable.value. */
fun Animatable<Offset, AnimationVector2D>.e(): Offset = value

/** Animatable.snapTo. */
suspend fun Animatable<Offset, AnimationVector2D>.f(targetValue: Offset) = snapTo(targetValue)
