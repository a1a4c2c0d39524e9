/*
 * Runs one pulse step on a Float Animatable and does nothing while the visible flag is false. The
 * result of TabHelpers.isSelected on the pressed state picks which targets are used.
 */
package app.async

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class PulseAnimation(
    private val animatable: Animatable<Float, *>,
    private val visibleState: MutableState<Boolean>,
    private val pressedState: MutableState<Boolean>
) {
    suspend fun run() {
        if (!visibleState.value) return
        if (!TabHelpers.isSelected(pressedState)) {
            // Not selected: the value settles at 0.8.
            animatable.animateTo(0.8f)
        } else {
            // Selected: the value goes to 1 first. It drops to 0.5 after a 100 ms delay only once
            // that finishes, because animateTo suspends.
            animatable.animateTo(1f)
            animatable.animateTo(0.5f, tween(delayMillis = 100))
        }
    }
}
