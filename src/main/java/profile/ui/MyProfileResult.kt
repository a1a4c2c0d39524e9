package profile.ui

/**
 * The My profile screen's state once loaded: Success with the form data.
 */
sealed interface MyProfileResult
