package profile.ui

/**
 * The events of the My profile form, handled by the profile view model.
 */
sealed interface MyProfileEvent
