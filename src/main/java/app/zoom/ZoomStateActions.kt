package app.zoom

import androidx.compose.ui.geometry.Offset

// The magic eraser toolbar's reads and actions on the drawing state, as FrameAction's kinds do
// them: pendingItems holds the drawn paths (the mask's draws), items the undone ones.

/** A drawn path can be undone (FrameAction kinds 2 and 3). */
val ZoomState.canUndo: Boolean get() = !pendingItems.isEmpty()

/** An undone path can be redone (FrameAction's default kind). */
val ZoomState.canRedo: Boolean get() = !items.isEmpty()

/** At least one drawn path is on the image. */
val ZoomState.anyShapeOnScreen: Boolean get() = !pendingItems.isEmpty()

/** FrameAction kind 1: the last drawn path moves to the undone ones. */
fun ZoomState.undo() {
    if (!pendingItems.isEmpty()) {
        val last = pendingItems.last()
        pendingItems.remove(last)
        items.add(last)
    }
}

/** FrameAction kind 0: the last undone path is drawn again. */
fun ZoomState.redo() {
    if (!items.isEmpty()) {
        val last = items.last()
        items.remove(last)
        pendingItemsView.add(last)
    }
}

/** Brings the zoomed content back to its fitted place: no scale, translation or rotation. */
fun ZoomState.zoomFit() {
    scale.floatValue = 1f
    offset.value = Offset.Zero
    rotation.floatValue = 0f
}
