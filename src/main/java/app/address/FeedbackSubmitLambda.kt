package app.address

import app.address2.AddressEvent
import app.address2.OnAddressValidated
import app.address2.OnAddressValidatedCopy

/**
 * The cast throws ClassCastException for any event other than OnAddressValidatedCopy.
 */
internal suspend fun SearchViewModel.submitFeedbackLambda(feedbackEvent: AddressEvent) {
    queryFlow.emit(OnAddressValidated((feedbackEvent as OnAddressValidatedCopy).address))
}

/**
 * The coroutine SearchViewModel launches for a validated address: hands the address on through
 * submitFeedbackLambda.
 */
class FeedbackSubmitLambda(
    val viewModel: SearchViewModel,
    val params: AddressEvent
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.submitFeedbackLambda(params)
    }
}
