/*
 * When enabled is true, returns the receiver to 0. It jumps straight to 0 if the panel is
 * collapsed; if expanded, it first tweens up to 10 over 150 ms and then snaps to 0.
 */
package app.async

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.ui4.isPanelExpanded

suspend fun Animatable<Float, AnimationVector1D>.SliderResetAnimation(
    enabled: MutableState<Boolean>,
    expanded: MutableState<Boolean>
) {
    if (enabled.value) {
        if (!isPanelExpanded(expanded)) {
            snapTo(0.0f)
        } else {
            animateTo(10.0f, tween(durationMillis = 150, delayMillis = 0))
            snapTo(0.0f)
        }
    }
}
