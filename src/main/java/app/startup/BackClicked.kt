package app.startup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The account screen's back press (app.model2.NetworkScreenUtils.ProviderScreen): the flow goes
 * back to its first step (collectOutputs emits Loading), on the io dispatcher.
 */
fun ScreenViewModel.onBackClicked() {
    viewModelScope.launch(savedState.io) { collectOutputs() }
}
