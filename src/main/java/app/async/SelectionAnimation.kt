/*
 * Animates a tab's main value and then starts an indicator animation in the given scope. Nothing
 * runs while the visible flag is false. TabHelpers.isSelected on the selected state chooses
 * between a plain move to the target with a fade-out and a quick dip with a blink.
 */
package app.async

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectionAnimation(private val animatable: Animatable<Float, *>, private val targetValue: Float, private val scope: CoroutineScope,
    private val visibleState: MutableState<Boolean>,
    private val selectedState: MutableState<Boolean>,
    private val indicatorAnimatable: Animatable<Float, *>
) {

    suspend fun run() {
        if (!visibleState.value) return

        if (!TabHelpers.isSelected(selectedState)) {
            animatable.animateTo(targetValue)
            // The indicator fade is launched, not awaited, so run() returns as soon as the main
            // animation ends.
            scope.launch {
                FadeOutAnimation(indicatorAnimatable).run()
            }
        } else {
            // Selected: the value dips to half the target in 50 ms and returns in 50 ms, e.g. a
            // target of 1 goes 0.5 then 1 over about 100 ms.
            animatable.animateTo(targetValue / 2, tween(50))
            animatable.animateTo(targetValue, tween(50))
            // The blink runs in the outer scope and can outlive this call.
            scope.launch {
                BlinkAnimation(indicatorAnimatable).run()
            }
        }
    }
}
