package app.address

import app.address2.AddressEvent
import app.address2.OnAddressValidated
import app.address2.OnAddressValidatedCopy

/**
 * The cast throws ClassCastException for any event other than OnAddressValidatedCopy.
 */
internal suspend fun SearchViewModel.submitFeedbackLambda(feedbackEvent: AddressEvent) {
    queryFlow.g(OnAddressValidated((feedbackEvent as OnAddressValidatedCopy).address))
}
