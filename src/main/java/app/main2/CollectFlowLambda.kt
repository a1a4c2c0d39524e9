/*
 * Calls I0 on the flow with an ItemCounterLoop built from DeferredTask(viewModel, 19) and null.
 */
package app.main2

import app.share.DeferredTask
import app.state2.ItemCounterLoop
import app.media.scheduling.MediaViewModel
import s1.F_2
import s1.I0

internal suspend fun collectFlowLambda(viewModel: MediaViewModel, flow: F_2) {
    flow.I0(ItemCounterLoop(DeferredTask(viewModel, 19), null))
}
