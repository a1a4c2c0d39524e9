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

/** EnterExitTransitionKt's `$default` forms as album3.KoinModuleLambda 17/18 call them. */
object AnimationSpecs {
    /** fadeIn(animationSpec, initialAlpha): bit 1 defaults the spec, bit 2 the alpha. */
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    /** fadeOut(animationSpec, targetAlpha): bit 1 defaults the spec, bit 2 the alpha. */
    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)

    /** scaleIn(animationSpec, initialScale, transformOrigin): bits 1, 2 and 4 default them. */
    @JvmStatic
    fun scaleIn(animationSpec: FiniteAnimationSpec<Float>?, initialScale: Float, defaults: Int): EnterTransition =
        androidx.compose.animation.scaleIn(
            if (defaults and 1 != 0 || animationSpec == null) androidx.compose.animation.core.spring(stiffness = androidx.compose.animation.core.Spring.StiffnessMediumLow) else animationSpec,
            if (defaults and 2 != 0) 0f else initialScale
        )

    /** scaleOut() with every parameter defaulted. */
    @JvmStatic
    fun scaleOut(defaults: Int): ExitTransition = androidx.compose.animation.scaleOut()
}
