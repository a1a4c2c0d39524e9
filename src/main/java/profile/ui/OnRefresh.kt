package profile.ui

/**
 * Pull to refresh on the profile form.
 */
data object OnRefresh : MyProfileEvent
