package app.ui.zoomable

import kotlin.coroutines.Continuation
import oi.C_2
import oi.o

/** Snaps scale and offsets back to their initial values and collapses the offset bounds. */
class ResetAllLambda(val controller: GestureController) :
    Function2<C_2, Continuation<Unit>, Any> {
    override operator fun invoke(scope: C_2, continuation: Continuation<Unit>): Any {
        scope.o {
            controller.scale.f(1f)
        }
        // Collapsing the bounds to 0..0 before snapping pins this offset at zero.
        controller.offsetX.h(0f, 0f)
        scope.o {
            controller.offsetX.f(0f)
        }
        // Same order as X: bounds first, then the snap.
        controller.offsetY.h(0f, 0f)
        return scope.o {
            controller.offsetY.f(0f)
        }
    }
}
