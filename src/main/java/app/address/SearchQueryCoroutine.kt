/*
 * Handles an address input change by clearing the chosen location and storing the typed text in
 * placeId, then either starting a fresh autocomplete search or emptying the predictions.
 */
package app.address

import androidx.lifecycle.viewModelScope
import app.address2.AddressEvent
import app.address2.OnAddressInputChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchQueryCoroutine(
    val viewModel: SearchViewModel,
    val params: AddressEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.location.value = null
        val event = params as OnAddressInputChanged
        viewModel.placeId.value = event.address

        // A blank address such as "   ", or shouldAutoComplete set to false, skips the network
        // query.
        if (event.shouldAutoComplete && !event.address.isBlank()) {
            // Holding the view model's lock makes cancelling the previous search and storing the
            // new job one step for callers using the same lock, so only the latest search stays
            // tracked.
            synchronized(viewModel) {
                viewModel.searchJob?.cancel()

                viewModel.searchJob =
                    viewModel.viewModelScope.launch(
                        block = AutocompleteSearchCoroutine(viewModel, params)
                    )
            }
        } else {
            viewModel.predictions.value = emptyList<String>()
        }
    }
}
