/*
 * Holds animatable offset, scale and rotation for zoomable content. toggleScale animates between
 * 1x and 3x. applyGesture snaps to a new scale and an offset clamped to the overflow at that
 * scale.
 */
package app.compose.lambdas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.coroutineScope

class RippleState {

    /**
     * The coercions leave these at 1.0 and 5.0, which makes the init check pass.
     */
    val minScale = 1.0f.coerceAtLeast(0.5f)
    val maxScale = 5.0f.coerceAtLeast(1.0f)

    val offsetAnim = Animatable(Offset.Zero, Offset.VectorConverter)
    val scaleAnim = Animatable(1.0f.coerceIn(minScale, maxScale))
    val rotationAnim = Animatable(0f % 360)

    init {
        require(maxScale >= minScale)
    }

    // Zooms in when at 1x, otherwise zooms back out.
    suspend fun toggleScale() {
        val currentScale = scaleAnim.value

        // Exact float comparison: a gesture-set scale such as 1.0001 takes the zoom-out path.
        if (currentScale == 1.0f) {
            coroutineScope { scaleAnim.animateTo(3.0f) }

            return
        }

        // Each coroutineScope waits for its animation, so the recentring starts only after the
        // scale reaches 1.
        coroutineScope { scaleAnim.animateTo(1.0f) }
        coroutineScope { offsetAnim.animateTo(Offset.Zero) }
    }

    suspend fun applyGesture(size: IntSize, pan: Offset, zoom: Float, rotation: Float) {
        val scale = (scaleAnim.value * zoom).coerceIn(minScale, maxScale)
        val newOffset = offsetAnim.value + pan

        // The content may only move as far as it overflows the bounds at this scale.
        val extraScale = scale - 1
        // Example: width 1000 at scale 2 gives maxX 500, so x is clamped to ±500. At scale 1, maxX
        // is 0 and the offset is pinned to zero.
        val maxX = (size.width * extraScale / 2f).coerceAtLeast(0f)
        val maxY = (size.height * extraScale / 2f).coerceAtLeast(0f)
        val clampedOffset = Offset(newOffset.x.coerceIn(-maxX, maxX), newOffset.y.coerceIn(-maxY, maxY))

        coroutineScope { offsetAnim.snapTo(clampedOffset) }
        coroutineScope { scaleAnim.snapTo(scale) }
    }
}
