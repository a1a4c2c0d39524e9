package app.ui.zoomable

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import app.callbacks2.CallbackAdapter
import com.cyvinor.realtors.core.design.compose.components.zoomable.detectZoomGestures
import kotlin.jvm.internal.Ref

/**
 * Handles one gesture per call. A single tap ends in onFling and a double tap in onFlingEnd, both
 * with the last position. Every path ends in onGestureEnd.
 */
class ZoomGestureLambda(
    private val onGestureStart: () -> Unit,
    private val onFling: (Offset) -> Unit,
    private val onFlingEnd: (Offset) -> Unit,
    private val onGestureEnd: () -> Unit,
    private val zoomState: MediaSync,
    private val gestureConfig: ChunkedFillCallback,
    private val isEnabled: Boolean
) {
    suspend fun AwaitPointerEventScope.invoke(): Unit {
        // With requireUnconsumed = false, a down that another handler already consumed still
        // starts the gesture.
        val pointer = awaitFirstDown(requireUnconsumed = false)
        pointer.consume()
        onGestureStart()

        // latest change of the first pointer
        val lastToCurrent = Ref.ObjectRef<PointerInputChange>()
        // Starts at the down, so the elapsed time below is 0 if no later change is stored.
        lastToCurrent.element = pointer

        // These Refs let the callbacks given to detectZoomGestures leave results that are read
        // after it returns.
        val translationChanged = Ref.BooleanRef()
        val scaleChanged = Ref.BooleanRef()
        val pointerStopped = Ref.BooleanRef()

        // Collect ongoing gesture events
        detectZoomGestures(
            SetFlagAction(pointerStopped, 0),
            CallbackAdapter(zoomState, gestureConfig, translationChanged, scaleChanged, lastToCurrent)
        )

        // a pan, a zoom, a long press or a stopped gesture is no tap
        val isLongPress =
            lastToCurrent.element.uptimeMillis - pointer.uptimeMillis > viewConfiguration.longPressTimeoutMillis
        if (
            translationChanged.element ||
            scaleChanged.element ||
            isLongPress ||
            pointerStopped.element
        ) {
            onGestureEnd()
            return
        }

        // wait for a second down within the double-tap timeout
        val firstUp = lastToCurrent.element
        // The result is null when no second down arrives before doubleTapTimeoutMillis.
        val velocity = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
            awaitSecondDown(firstUp)
        }

        if (velocity == null) {
            // no second down, so this was a single tap
            val lastFocus = lastToCurrent.element.position
            onFling(lastFocus)
            onGestureEnd()
            return
        }

        velocity.consume()
        val isDoubleTap = Ref.BooleanRef()
        // Starts as a double tap. The long-press check below can clear it.
        isDoubleTap.element = true
        val scaleEnabled = Ref.BooleanRef()
        val newTransform = Ref.ObjectRef<PointerInputChange>()
        newTransform.element = velocity

        // Collect the events of the second tap
        detectZoomGestures(
            SetFlagAction(scaleEnabled, 1),
            GestureCallback(isEnabled, zoomState, gestureConfig, isDoubleTap, newTransform)
        )

        // a second press held too long is no double tap
        if (newTransform.element.uptimeMillis - velocity.uptimeMillis > viewConfiguration.longPressTimeoutMillis) {
            isDoubleTap.element = false
        }

        // Reports a double tap only while the flag given to SetFlagAction stayed unset.
        if (isDoubleTap.element && !scaleEnabled.element) {
            val lastFocus = newTransform.element.position
            onFlingEnd(lastFocus)
        }
        onGestureEnd()
    }
}
