package app.config2

import app.address.SearchViewModel
import oi.C_2

// Collects the view model's flow and hands each value to the callback.
class StateCollector(
    val viewModel: SearchViewModel,
    val onResult: (Any?) -> Any?
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        // This call suspends for as long as the collection runs.
        viewModel.queryFlow.collect(EventHandler(onResult, 0))
    }
}
