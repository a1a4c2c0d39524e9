/*
 * Jumps a float Animatable to a fixed target through a zero-length tween, packaged as a suspend
 * block over a CoroutineScope.
 */
package app.mediaedit

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class AnimateScrollLambda(
    private val scrollState: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // animateTo first cancels any animation still running on this Animatable.
        scrollState.animateTo(
            targetValue = targetValue,
            animationSpec = tween(durationMillis = 0),
        )
    }
}
