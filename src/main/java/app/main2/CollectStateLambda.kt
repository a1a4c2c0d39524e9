package app.main2

import app.media.scheduling.MediaViewModel
import N0.q0_2
import D0.b_2
import N0.*

/**
 * The Nothing return type means this call never returns normally; it either suspends indefinitely
 * or throws.
 */
private suspend fun collectStateLambda(viewModel: MediaViewModel, loadingState: q0_2) : Nothing {
    viewModel.batchFlow.a.b(b_2(loadingState, 4))
}
