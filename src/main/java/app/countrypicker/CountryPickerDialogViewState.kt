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
}
