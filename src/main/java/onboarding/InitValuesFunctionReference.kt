/*
 * Takes the self-onboarding form fields, launches a coroutine in the view model's scope on its io
 * dispatcher, and runs StartSelfOnboardingLambda there. invoke returns as soon as the coroutine is
 * launched, and that work ends if the view model scope is cancelled.
 */
package onboarding

import androidx.lifecycle.viewModelScope
import domain.locale.CountryDomainModel
import kotlinx.coroutines.launch

internal class InitValuesFunctionReference(
    private val viewModel: OnboardingViewModel
) {
    operator fun invoke(
        firstname: String,
        lastname: String,
        phoneNumber: String,
        phoneNumberPrefix: String,
        country: CountryDomainModel,
        refCode: String
    ) {
        with(viewModel) {
            viewModelScope.launch(dispatchers.io) {
                with(viewModel) {
                    // Arguments are passed by position in the constructor's order, which differs
                    // from this method's parameter order, so keep the two in step when changing
                    // either.
                    StartSelfOnboardingLambda(
                        this@with,
                        phoneNumber,
                        phoneNumberPrefix,
                        country,
                        firstname,
                        lastname,
                        refCode
                    ).invoke()
                }
            }
        }
    }
}
