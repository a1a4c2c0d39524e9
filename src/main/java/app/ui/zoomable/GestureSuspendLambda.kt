package app.ui.zoomable

import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope
import q0.y0_2

/**
 * Variant 0 toggles the zoom of a [ZoomableState] around the given offset,
 * any other variant forwards the offset to the scrolling logic of a [y0_2].
 */
class GestureSuspendLambda(
    private val variant: Int,
    private val target: Any
) : suspend (Offset) -> Any? {
    override suspend fun invoke(offset: Offset): Any? = when (variant) {
        0 -> {
            val animationSpec = spring<Float>()
            // The cast throws ClassCastException unless variant 0 is paired with a ZoomableState.
            val state = target as ZoomableState
            // zoom in from the default scale, otherwise go back to it
            val targetScale = if (state.scale == 1.0f) 2.5f else 1.0f
            coroutineScope {
                state.animateScaleTo(targetScale, offset, animationSpec)
            }
            // coroutineScope waits for the animation, so Unit is returned only after it ends.
            Unit
        }
        else -> {
            val scrollingLogic = (target as y0_2).C
            androidx.compose.foundation.gestures.a(scrollingLogic, offset)
        }
    }
}
