/*
 * Runs a repeating transform-gesture loop on a pointer area. Gesture events go to a
 * GestureLaunchAction built from the scope, ripple and pointer scope, and gesture ends go to
 * GestureActions.
 */
package app.compose.lambdas

import TransformGestureLoop
import androidx.compose.ui.input.pointer.PointerInputScope
import gestures.GestureActions
import kotlinx.coroutines.CoroutineScope
import pointer.repeatGestures

internal class RippleGestureAction(private val ripple: RippleState, private val scope: CoroutineScope) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerInputScope) {
        // Both handlers are created once per invocation and reused for every gesture the loop
        // repeats.
        val onGestureEnd = GestureActions(ripple, 5)
        val onGesture = GestureLaunchAction(scope, ripple, pointerScope)
        repeatGestures(pointerScope, TransformGestureLoop(onGesture, onGestureEnd, null))
    }
}
