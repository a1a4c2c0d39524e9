package profile

/**
 * The My profile view model under the name the first commit's profile steps (saveProfile,
 * showProfileResult, initPhoneUtil) use: the one the screen's route takes.
 */
typealias ProfileViewModel = myprofile.MyProfileViewModel

// The refresh's steps, as showProfileResult writes them into the view model's loading state.
/** The user is being fetched again. */
data object PrefsHolder

/** The user was fetched: the form is read from it again. */
data object FloorReplacementViewState

/** The fetch failed. */
data object IngestionErrorCode
