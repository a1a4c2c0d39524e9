package app.prefs

// Firebase Sessions' SessionDatastoreImpl as the first commit's merged collector
// (app.share.SwitchingFlowCollector kind 7) reads it: its private key object and its internal
// FirebaseSessionsData, rebuilt with the public DataStore Preferences API.

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** FirebaseSessionDataKeys: the stored session id. */
object PreferenceKeys {
    @JvmField val key: Preferences.Key<String> = stringPreferencesKey("session_id")
}

/** FirebaseSessionsData: the session id read from the store, null when none was stored. */
data class PreferenceValue(val sessionId: String?)
