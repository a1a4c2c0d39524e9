package app.zoom

import androidx.compose.ui.geometry.Offset

// The magic eraser toolbar's reads and actions on the drawing state, as FrameAction's kinds do
// them: items holds the drawn paths, pendingItems the undone ones.

/** A drawn path can be undone (FrameAction's default kind). */
val ZoomState.canUndo: Boolean get() = !items.isEmpty()

/** An undone path can be redone (FrameAction kinds 2 and 3). */
val ZoomState.canRedo: Boolean get() = !pendingItems.isEmpty()

/** At least one drawn path is on the image. */
val ZoomState.anyShapeOnScreen: Boolean get() = !items.isEmpty()

/** FrameAction kind 0: the last drawn path moves to the undone ones. */
fun ZoomState.undo() {
    if (!items.isEmpty()) {
        val last = items.last()
        items.remove(last)
        pendingItemsView.add(last)
    }
}

/** FrameAction kind 1: the last undone path is drawn again. */
fun ZoomState.redo() {
    if (!pendingItems.isEmpty()) {
        val last = pendingItems.last()
        pendingItems.remove(last)
        items.add(last)
    }
}

/** Brings the zoomed content back to its fitted place: no scale, translation or rotation. */
fun ZoomState.zoomFit() {
    scale.floatValue = 1f
    offset.value = Offset.Zero
    rotation.floatValue = 0f
}
