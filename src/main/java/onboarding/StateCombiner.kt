/*
 * Turns one ten-value tuple into the onboarding view state; the tuple carries field text, country
 * keys, picker state, the country list, the loading flag, referral text and the referral error.
 * Country keys resolve through the owner's findOption, and name errors come from the owner's
 * validateName.
 */
package onboarding

import app.camera.isNameCharacter
import app.state2.Tuple10
import app.ui.login.LoginUserInformationViewState
import app.ui.login.OnboardingUiEvent
import domain.locale.CountryDomainModel

/**
 * Keeps the view model so each call reads its current countryCode and isNewUser, which means a
 * later initialize changes the next pass's output.
 */
internal class StateCombiner(private val owner: OnboardingViewModel) {
    suspend operator fun invoke(
        input: Tuple10<String, String, String, String?, String?, OnboardingUiEvent, List<CountryDomainModel>, Boolean, String, Int?>
    ): LoginUserInformationViewState {
        val firstName = input.first
        val lastName = input.second
        val phoneNumber = input.third
        // Missing country keys fall back to the device locale's country
        val phoneCountryCodeKey = input.fourth ?: owner.countryCode
        val selectedCountryCode = input.fifth ?: owner.countryCode
        val countries = input.seventh
        val phoneCountry = owner.findOption(countries, phoneCountryCodeKey)
        val selectedCountryOption = owner.findOption(countries, selectedCountryCode)
        // An empty name disables the button, but validateName reports no error for it; length is
        // not checked here, so the 30-character limit shows only as a field error.
        val isButtonEnabled = firstName.isNotEmpty() &&
            lastName.isNotEmpty() &&
            firstName.all(::isNameCharacter) &&
            lastName.all(::isNameCharacter)
        return LoginUserInformationViewState(
            firstname = firstName,
            lastname = lastName,
            phoneNumber = phoneNumber,
            phoneNumberCountry = phoneCountry,
            selectedCountry = selectedCountryOption,
            referralCode = input.ninth,
            countryPickerDialogViewState = input.sixth,
            isButtonEnabled = isButtonEnabled,
            isLoading = input.eighth,
            errorMessageFirstnameResId = owner.validateName(firstName),
            errorMessageLastnameResId = owner.validateName(lastName),
            errorMessageReferralCodeResId = input.tenth,
            showReferralCodeInput = !owner.isNewUser
        )
    }
}
