/*
 * Passes the target and the source's offset to g0_2.b; a source that is not o_2 fails the cast.
 */
package app.state2

import q0.g0_2
import u0.g_2
import u0.o_2
import u0.y_2

class AnimateToTarget(val target: y_2, val source: g_2) {
    val delta get() = (source as o_2).offset

    suspend fun animate() {
        g0_2.b(target, delta)
    }
}
