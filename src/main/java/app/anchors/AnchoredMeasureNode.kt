/*
 * Measures its content, rebuilds the draggable anchors from the measured size and constraints, and
 * places the content at the state's offset along one axis. The three lateinit fields must be set
 * before the first measure. New anchors go into anchorState only when they differ from the current
 * ones. The returned target is snapped to at once if the drag mutex is free, and handed to
 * updateLater otherwise.
 */
package app.anchors

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

// Layout node that recomputes the anchors from the measured size and places the content.

internal class AnchoredMeasureNode<T> : Modifier.Node(), LayoutModifierNode {

    lateinit var anchorState: AnchoredDraggableState<T>
    /**
     * Called with the measured size and the incoming constraints; returns the new anchors and the
     * value to settle on.
     */
    lateinit var anchorsFactory: (IntSize, Constraints) -> Pair<MapDraggableAnchors<T>, T>
    lateinit var orientation: Orientation
    var needsRefresh: Boolean = false

    override fun onReset() {
        needsRefresh = false
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable: Placeable = measurable.measure(constraints)

        // During lookahead the anchors are only computed once.
        if (!isLookingAhead || !needsRefresh) {
            val size = IntSize(placeable.width, placeable.height)
            val anchorResult = anchorsFactory.invoke(size, constraints)
            val newAnchors = anchorResult.first

            // This relies on MapDraggableAnchors.equals comparing the maps, so a layout that
            // yields the same positions neither reassigns the anchors nor moves the state.
            if (anchorState.anchors != newAnchors) {
                anchorState.anchors = newAnchors
                val target = anchorResult.second
                val snapToTarget = { anchorState.applyTarget(target) }
                val mutex = anchorState.dragMutex.mutex
                var didTryLock = false
                // tryLock does not suspend and fails while a drag holds the lock, which leaves
                // didTryLock false; the finally releases the lock even if applying the target
                // throws.
                if (mutex.tryLock(null)) {
                    try {
                        didTryLock = true
                        snapToTarget()
                    } finally {
                        mutex.unlock(null)
                    }
                }
                // A running drag holds the mutex, so the target is applied later.
                if (!didTryLock) {
                    anchorState.updateLater(target)
                }
            }
        }

        // Example: the first lookahead pass sees false, computes the anchors, then sets this to
        // true. Later lookahead passes skip the block, while main passes still recompute. Only
        // onReset clears it.
        needsRefresh = isLookingAhead || needsRefresh
        val width = placeable.width
        val height = placeable.height
        return layout(width, height) {
            // The offset is read when placement runs, so it reflects the state at that moment, and
            // it moves the content only along the configured axis.
            val offset = anchorState.requireOffset()
            val x = if (orientation == Orientation.Horizontal) offset else 0f
            val y = if (orientation == Orientation.Vertical) offset else 0f
            placeable.place(x.roundToInt(), y.roundToInt())
        }
    }
}
