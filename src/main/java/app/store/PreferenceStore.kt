package app.store

import android.content.SharedPreferences

/**
 * The session preferences file (app.prefs.PreferenceWatcher) that the token and id stores write.
 */
interface PreferenceStore {
    fun sharedPreferences(): SharedPreferences
}
