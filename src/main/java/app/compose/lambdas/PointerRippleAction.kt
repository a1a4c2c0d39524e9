/*
 * Installs tap detection on a pointer input area. Double taps go to a TapActions handler built
 * with 5, the coroutine scope and the ripple state. Single taps go to SliderValueHandler with the
 * value callback, scroll state and vertical offset.
 */
package app.compose.lambdas

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.async.SliderValueHandler
import kotlinx.coroutines.CoroutineScope
import app.camera2.BranchLambda as TapActions

class PointerRippleAction(private val applyCommand: CoroutineScope, private val anim: RippleState,
                          private val onValueChange: (Float) -> Unit, private val scrollToX: MutableState<Float>, private val offsetY: Float) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerInputScope) {
        // detectTapGestures keeps looping over gestures until its coroutine is cancelled, so this
        // invoke does not return while taps are being watched.
        pointerScope.detectTapGestures(
            onDoubleTap = TapActions(5, applyCommand, anim) as (Offset) -> Unit,
            onTap = SliderValueHandler(onValueChange, scrollToX, offsetY) as (Offset) -> Unit
        )
    }
}
