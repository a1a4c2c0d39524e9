package profile.ui

/**
 * Retry after the profile failed to load (the error column's button).
 */
data object OnRetryClicked : MyProfileEvent
