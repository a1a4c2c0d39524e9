package app.ui.zoomable

import q0.c
import s1.D_2
import s1.t_2

/** Awaits pointer downs until one arrives at least 40 ms after [owner]. */
class FlingLoopLambda(
    val owner: t_2
) : suspend (D_2) -> t_2 {

    override suspend fun invoke(scope: D_2): t_2 {
        scope.f()
        // For example, owner.b of 1000 needs a down with b of 1040 or more.
        val deadline = owner.b + 40L
        var result: t_2
        do {
            // Earlier downs are discarded and the loop keeps waiting.
            result = scope.c()
        } while (result.b < deadline)
        return result
    }
}
