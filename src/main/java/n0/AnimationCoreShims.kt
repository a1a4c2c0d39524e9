@file:Suppress("ClassName", "FunctionName", "unused")

package n0

// Obfuscated names of androidx.compose.animation.core as the first commit's merged collector
// (app.share.SwitchingFlowCollector kind 3, the text selection magnifier) and app.input.UiHelpers name them.

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

/** Animatable of the magnifier's Offset. */
typealias e_2 = Animatable<Offset, AnimationVector2D>

/** Animatable.value. */
fun Animatable<Offset, AnimationVector2D>.e(): Offset = value

/** Animatable.snapTo. */
suspend fun Animatable<Offset, AnimationVector2D>.f(targetValue: Offset) = snapTo(targetValue)

/** DecayAnimationSpecImpl(spec): the DecayAnimationSpec a FloatDecayAnimationSpec generates. */
fun y_2(spec: FloatDecayAnimationSpec): DecayAnimationSpec<Float> = spec.generateDecayAnimationSpec()

/** AnimationSpec<Float> (the pager fling's snap animation spec in app.model2.ParserUtilsKt). */
typealias l0_2 = androidx.compose.animation.core.AnimationSpec<Float>

/** AnimationSpecKt: j = spring(dampingRatio, stiffness, visibilityThreshold)$default. */
object f_2 {
    @JvmStatic fun j(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, defaults: Int): androidx.compose.animation.core.SpringSpec<Float> =
        app.anim.AnimationSpecs.spring(dampingRatio, stiffness, visibilityThreshold, defaults)
}
