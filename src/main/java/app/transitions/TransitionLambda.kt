package app.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * AnimatedContent transitionSpecs, the one built picked by [kind]. Kind 12 is the editor toolbar's
 * title animation (app/config2/ToolbarContent variant 9); kinds 15, 16 and 17 are the contact-us
 * call, email and chat animations (app/callbacks/ComposeContentLambda block 6): the new value fades
 * in while the old one fades out.
 */
class TransitionLambda(private val kind: Int) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform =
        when (kind) {
            12, 15, 16, 17 -> fadeIn() togetherWith fadeOut()
            else -> TODO("TransitionLambda kind $kind")
        }
}
