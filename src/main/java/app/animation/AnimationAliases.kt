/*
 * Wraps Compose animation-core builders behind static functions that take extra composer, changed
 * and defaults arguments. Composable builders run their library call inside
 * composer.runComposable. Spec builders read bits of defaults to fall back to the library's
 * default values. For example, tween with defaults 6 gets delay 0 and FastOutSlowInEasing whatever
 * is passed. In the other direction, passing a null easing without bit 4 throws at the non-null
 * assertion.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package app.animation

// Readable renames of androidx.compose.animation.core used by app.util4.PlatformHelpers.

import N0.runComposable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * The single-float Animatable type that animatableOf returns.
 */
typealias FloatAnimatable = Animatable<Float, AnimationVector1D>

/** rememberInfiniteTransition, InfiniteTransition.animateFloat, infiniteRepeatable, tween and Animatable(Float). */
object Animations {
    // The changed argument is never read, so only label reaches rememberInfiniteTransition.
    @JvmStatic fun rememberInfinite(label: String, composer: Composer, changed: Int): InfiniteTransition =
        composer.runComposable { rememberInfiniteTransition(label) }

    // Neither changed nor defaults is read, so every argument goes to animateFloat as given. The
    // spec's element type is cast to Float without a check.
    @JvmStatic fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<*>,
                                label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        composer.runComposable { transition.animateFloat(initialValue, targetValue, animationSpec as InfiniteRepeatableSpec<Float>, label) }

    /** repeatMode is the enum's unboxed value: 1 Restart, 2 Reverse; bit 2 of defaults leaves it at Restart. */
    @JvmStatic fun infiniteRepeatable(animation: DurationBasedAnimationSpec<*>, repeatMode: Int, defaults: Int): InfiniteRepeatableSpec<Any?> =
        infiniteRepeatable(animation as DurationBasedAnimationSpec<Any?>, if (defaults and 2 != 0 || repeatMode == 1) RepeatMode.Restart else RepeatMode.Reverse)

    /** tween(durationMillis, delayMillis, easing); bits 1 and 2 of defaults leave delay at 0 and easing at FastOutSlowInEasing. */
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> =
        tween(durationMillis, if (defaults and 2 != 0) 0 else delayMillis, if (defaults and 4 != 0) FastOutSlowInEasing else easing!!)

    // Only the initial value is passed; Animatable's visibility threshold keeps its library
    // default.
    @JvmStatic fun animatableOf(initialValue: Float): FloatAnimatable = Animatable(initialValue)
}

// androidx.compose.animation.core FloatAnimationSpec / FloatSpringSpec / AnimationVector as
// app.http.PathBuilder (VectorizedSpringSpec's per-dimension springs) names them.
typealias FloatSpec = androidx.compose.animation.core.FloatAnimationSpec
/**
 * FloatSpringSpec implements FloatAnimationSpec, so a FloatSpring can be passed wherever a
 * FloatSpec is expected.
 */
typealias FloatSpring = androidx.compose.animation.core.FloatSpringSpec
/**
 * AnimationVector is the abstract base of AnimationVector1D and the other fixed-size vectors.
 */
typealias AnimVector = androidx.compose.animation.core.AnimationVector

