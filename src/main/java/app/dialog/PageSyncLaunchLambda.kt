package app.dialog

import app.media.detail.DoneMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import N0.n0_2
import N0.r1_2
import x0.I_2
import x0.d_2
import N0.*

/**
 * Launches a coroutine that scrolls the pager to the current page value when the two differ,
 * then reports completion.
 */
class PageSyncLaunchLambda(
    private val scope: CoroutineScope,
    private val pager: d_2,
    private val onResult: (DoneMarker) -> Unit,
    private val stateSource: n0_2,
) {

    suspend operator fun invoke() {
        scope.launch {
            // The cast throws ClassCastException if stateSource is not an r1_2, failing inside the
            // launched coroutine.
            val stage = stateSource as r1_2
            // I_2.s runs only when pager.j() and stage.i() differ.
            if (pager.j() != stage.i()) {
                I_2.s(pager, stage.i())
            }
            // onResult runs either way, after the check, inside the coroutine.
            onResult(DoneMarker)
        }
    }
}
