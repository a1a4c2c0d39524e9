package profile.ui

/**
 * The language field was clicked: the view model shows the language picker.
 */
data object OnLocaleFieldClicked : MyProfileEvent
