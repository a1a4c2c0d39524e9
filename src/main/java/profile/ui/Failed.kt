package profile.ui

/**
 * Loading the profile failed; the screen draws an error column with a retry button.
 */
data object Failed : MyProfileResult
