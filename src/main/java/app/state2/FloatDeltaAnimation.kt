/*
 * Passes the target and from minus to as a float, e.g. 5 and 8 give -3.0, to g0_2.b.
 */
package app.state2

import q0.g0_2
import u0.y_2

class FloatDeltaAnimation(val from: Int, val to: Int, val target: y_2) {
    val delta get() = (from - to).toFloat()

    suspend fun animate() {
        g0_2.b(target, delta)
    }
}
