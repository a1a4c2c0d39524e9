package user

/**
 * The profile screen's state before the first combined value arrives (app.mediaedit.ActionRunner
 * type 3 starts the feature flags screen's state flow at EMPTY).
 */
class UserSettings private constructor() : UserProfileState {
    companion object {
        @JvmField val EMPTY = UserSettings()
    }
}
