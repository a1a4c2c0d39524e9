package profile.ui

/**
 * An index from the profile form's country and language pickers (app.callbacks.ArgConverter
 * kinds 11 and 13).
 */
data class IndexEvent(val index: Int) : MyProfileEvent
