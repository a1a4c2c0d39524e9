@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package m0

// Obfuscated names of androidx.compose.animation as the first commit calls them.

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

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
}
