package app.store

/** The app's preferences file, as the preference holders hand it out (app.prefs.PreferenceWatcher opens it). */
interface PreferenceStore
