/*
 * Fixes the target scale first and derives both the offset and the bounds from it, so the offsets
 * are clamped to the bounds the final zoom will have. Each axis sets its bounds with h before
 * animating with config, and the scale block is returned.
 */
package app.ui.zoomable

import f1.c_2
import kotlin.coroutines.Continuation
import n0.l0_2
import oi.C_2
import oi.o
import f1.*

/** Animates to a zoom level clamped to 1..5, keeping the offsets inside the bounds for that scale. */
class ScaleGestureLambda(
    val initialScale: Float,
    val controller: GestureController,
    val velocity: Long,
    val config: l0_2
) : Function2<C_2, Continuation<Unit>, Any> {

    override operator fun invoke(scope: C_2, continuation: Continuation<Unit>): Any {
        // For example, 7 becomes 5 and 0.5 becomes 1.
        val newScale = initialScale.coerceIn(1f, 5f)
        val newOffset = controller.offsetFor(newScale, velocity, 0L)
        val bounds = controller.boundsFor(newScale)
        val clampedX = c_2.e(newOffset).coerceIn(bounds.a_4, bounds.c)
        scope.o {
            controller.offsetX.h(bounds.a_4, bounds.c)
            controller.offsetX.c(clampedX, config)
        }
        val clampedY = c_2.f(newOffset).coerceIn(bounds.b, bounds.d)
        scope.o {
            controller.offsetY.h(bounds.b, bounds.d)
            controller.offsetY.c(clampedY, config)
        }
        return scope.o {
            controller.scale.c(newScale, config)
        }
    }
}
