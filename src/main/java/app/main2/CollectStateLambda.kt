/*
 * Passes b_2(loadingState, 4) to viewModel.batchFlow.a.b; declared Nothing, it never returns
 * normally.
 */
package app.main2

import app.media.scheduling.MediaViewModel
import N0.q0_2
import D0.b_2
import N0.*
import ri.a
import ri.b

internal suspend fun collectStateLambda(viewModel: MediaViewModel, loadingState: q0_2) : Nothing {
    viewModel.batchFlow.a.b(b_2(loadingState, 4))
}
