package app.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import N0.n0_2
import N0.r1_2
import x0.I_2
import x0.d_2
import N0.*

/**
 * Launches a coroutine that scrolls the pager to the current page value.
 */
class PageWaitLaunchLambda(
    private val scope: CoroutineScope,
    private val pager: d_2,
    private val stateSource: n0_2,
) {

    suspend operator fun invoke() {
        // invoke returns once the coroutine is launched, without waiting for it to finish.
        scope.launch {
            val stage = stateSource as r1_2
            // Unlike PageSyncLaunchLambda, this never compares with pager.j() first.
            I_2.s(pager, stage.i())
        }
    }
}
