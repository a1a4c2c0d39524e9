/*
 * Reads the release velocity from the controller's tracker, with Float.MAX_VALUE as both limits,
 * then gives each needed animation its own scope.o block: X and Y decay with decaySpec only when
 * their velocity component is non-zero, and the scale animates to 1 only when it is below 1.
 */
package app.ui.zoomable

import U1.o_2
import kotlin.coroutines.Continuation
import app.util6.a_2
import oi.C_2
import oi.o

/** Decays the offsets with the release velocity and brings a scale below 1 back to 1. */
class GestureEndLambda(val controller: GestureController) :
    Function2<C_2, Continuation<Unit>, Any> {
    override operator fun invoke(scope: C_2, continuation: Continuation<Unit>): Any {
        val vel = controller.velocityTracker.e(a_2.m(Float.MAX_VALUE, Float.MAX_VALUE))
        if (o_2.b(vel) != 0f) {
            scope.o {
                controller.offsetX.b(o_2.b(vel), controller.decaySpec)
            }
        }
        if (o_2.c(vel) != 0f) {
            scope.o {
                controller.offsetY.b(o_2.c(vel), controller.decaySpec)
            }
        }
        if ((controller.scale.e() as Number).toFloat() < 1f) {
            scope.o {
                controller.scale.c(1f)
            }
        }
        return Unit
    }
}
