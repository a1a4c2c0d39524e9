package app.settings2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Launches the billing state handler on the view model scope */
internal class LaunchBillingObserver(private val viewModel: HomeViewModel) {
    /**
     * Returns at once; the handler runs on the main dispatcher and is cancelled along with
     * viewModelScope.
     */
    operator fun invoke() {
        val scope = viewModel.dispatchers
        viewModel.viewModelScope.launch(scope.main) {
            BillingStateHandler(viewModel).invoke()
        }
    }
}
