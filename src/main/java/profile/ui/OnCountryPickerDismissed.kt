package profile.ui

/**
 * The country picker was dismissed without a choice.
 */
data object OnCountryPickerDismissed : MyProfileEvent
