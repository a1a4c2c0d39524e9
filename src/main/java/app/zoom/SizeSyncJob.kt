/*
 * Copies the a field of the latest sizeState value into ZoomState.size, replacing its unmeasured
 * NaN default.
 */
package app.zoom

import androidx.compose.runtime.State
import U1.g_2
import oi.C_2
import N0.*

class SizeSyncJob(
    val state: ZoomState,
    val sizeState: State<g_2>,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(coroutineScope: C_2) {
        state.size = sizeState.value.a
    }
}
