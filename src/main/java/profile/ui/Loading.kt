package profile.ui

/**
 * The profile is being loaded; the screen draws only a progress indicator.
 */
data object Loading : MyProfileResult
