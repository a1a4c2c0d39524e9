/*
 * When enabled is true, animates the receiver to 0.8 if the panel is collapsed, or to 0.5 if it is
 * expanded; otherwise it leaves the value unchanged.
 */
package app.async

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.ui4.isPanelExpanded

suspend fun Animatable<Float, AnimationVector1D>.SliderPulseAnimation(
    enabled: MutableState<Boolean>,
    expanded: MutableState<Boolean>
) {
    if (enabled.value) {
        if (!isPanelExpanded(expanded)) {
            animateTo(0.8f)
        } else {
            animateTo(0.5f)
        }
    }
}
