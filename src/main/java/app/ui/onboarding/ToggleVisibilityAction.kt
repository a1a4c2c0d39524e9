/*
 * A click handler that flips the shared visibility flag on each call and then sets d on the held j
 * object to true.
 */
package app.ui.onboarding

import app.tasks3.j
import androidx.compose.runtime.MutableState

class ToggleVisibilityAction(
    private val branch: Int,
    private val visibleState: MutableState<Boolean>,
    private val state: j,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = !visibleState.value
        state.d = true
    }
}
