package app.countrypicker

/**
 * Whether the country picker dialog shows (LoginUserInformationViewStateUiModel starts Hidden;
 * app/camera2/BranchLambda kind 6 reads isVisible when a country is picked).
 */
sealed interface CountryPickerDialogViewState {
    val isVisible: Boolean

    data object Hidden : CountryPickerDialogViewState {
        override val isVisible: Boolean get() = false
    }

    /**
     * The picker shows; isPhoneCountry tells whether the pick sets the phone number's country
     * (app.ui.support.ComposeUtils.PhoneNumberForm starts the picker on that country's code).
     */
    data class Visible(val isPhoneCountry: Boolean) : CountryPickerDialogViewState {
        override val isVisible: Boolean get() = true
    }
}
