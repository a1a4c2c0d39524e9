package profile

/** The session preferences store the logout clears: the app's preferences file and its key flow. */
typealias ProfileStore = app.prefs.PreferenceWatcher
