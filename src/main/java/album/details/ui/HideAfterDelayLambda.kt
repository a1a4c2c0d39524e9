package album.details.ui

import N0.q0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched once [state] has been shown: waits [HIDE_DELAY_MS], then clears [state]. The second
 * argument is the lambda's continuation and unused.
 */
class HideAfterDelayLambda(
    private val state: q0_2,
    @Suppress("unused") private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(HIDE_DELAY_MS)
        state.value = false
    }

    private companion object {
        const val HIDE_DELAY_MS = 2000L
    }
}

/** The select-all flag of the album details grid, read from its state. */
fun isAllSelected(selectAllIds: q0_2): Boolean = selectAllIds.value as Boolean
