package app.ui.zoomable

import kotlin.coroutines.Continuation
import oi.C_2
import oi.o

/** Snaps scale and offsets back to their initial values and collapses the offset bounds. */
class ResetAllLambda(val controller: GestureController) :
    Function2<C_2, Continuation<Unit>, Any> {
    override operator fun invoke(scope: C_2, continuation: Continuation<Unit>): Any {
        // The served ZoomState keeps its animatables private; its public reset() is this block:
        // the scale snaps to 1, then each offset's bounds collapse to 0..0 before it snaps to 0.
        return scope.o {
            controller.reset()
        }
    }
}
