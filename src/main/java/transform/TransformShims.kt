package transform

// transform = androidx.compose.animation (AnimatedContentKt) as app.defaults.ModuleLambda calls it.

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

object ContentTransforms {
    /** EnterTransition togetherWith ExitTransition. */
    @JvmStatic
    fun togetherWith(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
