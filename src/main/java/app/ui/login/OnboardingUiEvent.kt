package app.ui.login

import app.countrypicker.CountryPickerDialogViewState

/**
 * The onboarding view model's names for the user-information step's types: the picker state its
 * stateFlow holds (the sixth value StateCombiner reads) and the view state it builds.
 */
typealias OnboardingUiEvent = CountryPickerDialogViewState

typealias LoginUserInformationViewState = LoginUserInformationViewStateUiModel
