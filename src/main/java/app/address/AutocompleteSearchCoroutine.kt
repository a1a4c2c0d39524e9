/*
 * Sends the address text of an OnAddressInputChanged event to the Places client as an autocomplete
 * query. On success, ActionLambda case 0 stores up to four prediction strings in the view model,
 * and on failure FailureLogger(0) receives the error.
 */
package app.address

import app.address2.AddressEvent
import app.address2.OnAddressInputChanged
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import kotlinx.coroutines.CoroutineScope

class AutocompleteSearchCoroutine(
    val viewModel: SearchViewModel,
    val params: AddressEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request =
            FindAutocompletePredictionsRequest.builder().setQuery((params as OnAddressInputChanged).address).build()
        viewModel.placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener(
                SuccessForwarder(ActionLambda(viewModel, 0), 0)
            )
            .addOnFailureListener(FailureLogger(0))
    }
}
