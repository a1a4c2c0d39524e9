@file:Suppress("ClassName")

package m0

// androidx.compose.animation's rememberSplineBasedDecay under its obfuscated holder name
// (app.model2.ParserUtilsKt's pager fling behaviour).

import N0.runComposable
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composer

/** SplineBasedFloatDecayAnimationSpec_androidKt: a(composer) = rememberSplineBasedDecay(). */
object W_2 {
    @JvmStatic fun a(composer: Composer): DecayAnimationSpec<Float> = composer.runComposable { rememberSplineBasedDecay<Float>() }
}
