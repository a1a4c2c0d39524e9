/*
 * Wraps one pan-and-zoom update as a suspend function object, so a coroutine can apply it to
 * RippleState using the pointer area's size.
 */
package app.compose.lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class AnimateRippleAction(private val ripple: RippleState, private val pointerScope: PointerInputScope, private val pan: Offset, private val zoom: Float) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The fixed 1.0f fills the rotation argument; pan and zoom come unchanged from
        // construction.
        ripple.applyGesture(pointerScope.size, pan, zoom, 1.0f)
    }
}
