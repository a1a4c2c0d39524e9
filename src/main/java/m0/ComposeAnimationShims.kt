@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package m0

// Obfuscated names of androidx.compose.animation as the first commit calls them.

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically

typealias i_2 = AnimatedContentScope

/** EnterTransition.plus / ExitTransition.plus. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other

/** EnterExitTransitionKt. */
object C_2 {
    /** fadeIn(animationSpec, initialAlpha)$default. */
    @JvmStatic fun b(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)
    /** fadeOut(animationSpec, targetAlpha)$default. */
    @JvmStatic fun c(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)

    // NavRouteLambda's transitions: d/e = scaleIn/scaleOut, g/h = slideInHorizontally/Vertically,
    // i/j = slideOutHorizontally/Vertically (offset lambdas are (Int) -> Int).
    /** scaleIn(animationSpec, initialScale)$default. */
    @JvmStatic fun d(animationSpec: FiniteAnimationSpec<Float>?, initialScale: Float, defaults: Int): EnterTransition =
        if (defaults and 1 != 0 || animationSpec == null) scaleIn(initialScale = initialScale) else scaleIn(animationSpec, initialScale)

    /** scaleOut$default with the target scale R8 folded in (the scale scaleIn starts from, 0.9). */
    @JvmStatic fun e(defaults: Int): ExitTransition = scaleOut(targetScale = 0.9f)

    @JvmStatic fun g(initialOffsetX: Function1<*, *>): EnterTransition = slideInHorizontally(initialOffsetX = initialOffsetX as (Int) -> Int)

    @JvmStatic fun h(initialOffsetY: Function1<*, *>): EnterTransition = slideInVertically(initialOffsetY = initialOffsetY as (Int) -> Int)

    @JvmStatic fun i(targetOffsetX: Function1<*, *>): ExitTransition = slideOutHorizontally(targetOffsetX = targetOffsetX as (Int) -> Int)

    @JvmStatic fun j(targetOffsetY: Function1<*, *>): ExitTransition = slideOutVertically(targetOffsetY = targetOffsetY as (Int) -> Int)
}

// AppConfigurator 5 pairs fadeIn() + a() with fadeOut() + f(), both without arguments: read as
// AnimatedVisibility's vertical defaults (~), expandVertically() and shrinkVertically().
fun C_2.a(): EnterTransition = androidx.compose.animation.expandVertically()

fun C_2.f(): ExitTransition = androidx.compose.animation.shrinkVertically()
