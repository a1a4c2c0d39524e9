package com.cyvinor.realtors.core.design.compose.components.zoomable

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import app.ui.zoomable.GestureController
import net.engawapg.lib.zoomable.zoomable as libraryZoomable
import zoomable.ZoomAnchor

/**
╟──────────────────────────────────────────────────────────────────────────────────────────────────╢
║ Zoom gesture detector for handling pinch to zoom interactions.                                   ║
║ Invokes [onZoom] for every event while pointers stay pressed, telling whether touch slop is past.║
║ Invokes [onStart] and stops as soon as another handler consumes a change.                        ║
╟──────────────────────────────────────────────────────────────────────────────────────────────────╢
*/
suspend fun AwaitPointerEventScope.detectZoomGestures(
    onStart: () -> Unit,
    onZoom: (PointerEvent, Boolean) -> Unit
) {

    // Minimum travel, in pixels, of a single pointer before the gesture is past slop.
    val crashlytics = viewConfiguration.touchSlop
    var pastTouchSlop = false
    var totalMotion = Offset.Zero

    var event = awaitPointerEvent(PointerEventPass.Main)

    while (true) {
        // Handle any type of cancellation by calling [onStart].
        if (event.changes.any { it.isConsumed }) {
            onStart()
            return
        }

        if (!pastTouchSlop) {
            if (event.changes.size > 1) {
                // More than one pointer, always past touch slop.
                pastTouchSlop = true
            } else {
                // Check if touch slop threshold has been triggered.
                totalMotion += event.calculatePan()

                // The comparison is strictly greater: with slop 8, pans (3,4) then (3,4) give
                // distance 10, past slop, while one pan gives 5.
                pastTouchSlop = totalMotion.getDistance() > crashlytics
            }
        }

        // Runs for every event, including those before slop is passed, where the flag is false.
        onZoom(event, pastTouchSlop)

        // Before slop, a change consumed in the Final pass cancels the gesture; once past slop
        // this check is skipped.
        if (!pastTouchSlop) {
            // Detect cancellation in the final pass, call onStart.
            val finalEvent = awaitPointerEvent(PointerEventPass.Final)
            if (finalEvent.changes.any { it.isConsumed }) {
                onStart()
                return
            }
        }

        // Pressed state is read from the Main-pass event, not the Final-pass one.
        if (event.changes.any { it.pressed }) {
            // Pointers still down, continue.
            event = awaitPointerEvent(PointerEventPass.Main)
        } else {
            // All pointers up, stop.
            return
        }
    }
}

/**
 * Taps and double taps do nothing here, and scroll propagation is fixed to ContentEdge.
 */
fun Modifier.zoomable(zoomState: GestureController, consumeSingleTouchWhileZoomedIn: Boolean = true) =
    then(
        Modifier.libraryZoomable(
            zoomState = zoomState,
            enableOneFingerZoom = true,
            scrollGesturePropagation = ZoomAnchor.ContentEdge,
            onTap = { },
            onDoubleTap = { },
        )
    )
