/*
 * Calls onEdge at most once per flagState, and only while scaleState.i() is nonzero; nothing here
 * clears the flag again.
 */
package app.zoom

import N0.n0_2
import N0.q0_2
import U1.b_2
import U1.e_2
import oi.C_2
import N0.*
import U1.*

class ScrollToEdge(
    val density: b_2,
    val scaleState: n0_2,
    val flagState: androidx.compose.runtime.MutableState<Boolean>,
    val onEdge: (Float) -> Unit,
    val offsetState: androidx.compose.runtime.MutableState<e_2>,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(coroutineScope: C_2) {
        if (scaleState.i() != 0) {
            if (!flagState.value) {
                // The flag is set before the callback runs, so later invocations skip it even if
                // onEdge throws.
                flagState.value = true
                onEdge.invoke(density.y(offsetState.value.a) + scaleState.i().toFloat())
            }
        }
    }
}
