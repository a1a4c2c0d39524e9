package animation

// animation = androidx.compose.animation as app.defaults.ModuleLambda calls it.

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentTransitionScope<*>

/** EnterExitTransitionKt: the `$default` forms, `defaults` the mask over the parameters. */
object Transitions {
    /** fadeIn(animationSpec, initialAlpha). */
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, defaults: Int): EnterTransition =
        fadeIn(
            if (defaults and 1 != 0 || animationSpec == null) androidx.compose.animation.core.spring(stiffness = androidx.compose.animation.core.Spring.StiffnessMediumLow) else animationSpec,
            if (defaults and 2 != 0) 0f else initialAlpha
        )

    /** fadeOut() with every parameter defaulted. */
    @JvmStatic
    fun fadeOut(defaults: Int): ExitTransition = fadeOut()
}
