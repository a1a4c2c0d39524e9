package app.store

import android.content.SharedPreferences

/** The app's preferences file (app.prefs.PreferenceWatcher opens it). */
interface PreferenceStore {
    fun getPrefs(): SharedPreferences

    /** The same file under the name sign-in uses. */
    fun sharedPreferences(): SharedPreferences = getPrefs()
}
