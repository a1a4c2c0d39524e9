package profile.ui

/**
 * The language picker was dismissed without a choice.
 */
data object OnLocalePickerDismissed : MyProfileEvent
