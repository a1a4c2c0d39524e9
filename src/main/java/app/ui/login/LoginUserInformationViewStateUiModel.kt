/*
 * Holds the whole state of the login user-information form as one immutable value, so each change
 * is a copy with new fields. Each of the three nullable error ids is null when its field has no
 * error to show.
 */
package app.ui.login

import app.countrypicker.CountryPickerDialogViewState
import domain.locale.CountryDomainModel

data class LoginUserInformationViewStateUiModel(
    val firstname: String,
    val lastname: String,
    val phoneNumber: String,
    val phoneNumberCountry: CountryDomainModel,
    val selectedCountry: CountryDomainModel,
    val referralCode: String,
    val countryPickerDialogViewState: CountryPickerDialogViewState,
    val isButtonEnabled: Boolean,
    val isLoading: Boolean,
    val errorMessageFirstnameResId: Int?,
    val errorMessageLastnameResId: Int?,
    val errorMessageReferralCodeResId: Int?,
    val showReferralCodeInput: Boolean,
) {
    companion object {
        /**
         * The starting state has empty text fields, both countries at the default, the dialog
         * hidden, the button disabled, no loading, no errors and the referral input hidden.
         */
        val EMPTY = LoginUserInformationViewStateUiModel(
            firstname = "",
            lastname = "",
            phoneNumber = "",
            phoneNumberCountry = CountryDomainModel.DEFAULT,
            selectedCountry = CountryDomainModel.DEFAULT,
            referralCode = "",
            countryPickerDialogViewState = CountryPickerDialogViewState.Hidden,
            isButtonEnabled = false,
            isLoading = false,
            errorMessageFirstnameResId = null,
            errorMessageLastnameResId = null,
            errorMessageReferralCodeResId = null,
            showReferralCodeInput = false,
        )
    }
}
