package app.util2

import app.store.PreferenceStore

/**
 * A store of one session value in the session preferences (the key is the caller's): sign-in,
 * token refresh and the token processor reach the preferences through it, opened on first use.
 * The callers name the way there `holder.provider` or `preferences.provider` (IngestOwner,
 * IngestionErrorCode and WorkspaceOwner, which the token processor takes, hold the same `source`).
 */
open class PreferenceStoreHolder(val source: Lazy<PreferenceStore>) {
    val holder: PreferenceStoreHolder get() = this

    val preferences: PreferenceStoreHolder get() = this

    val provider: PreferenceStore get() = source.value
}

/** The access token. */
class TokenStore(source: Lazy<PreferenceStore>) : PreferenceStoreHolder(source)

/** The refresh token. */
class RefreshTokenStore(source: Lazy<PreferenceStore>) : PreferenceStoreHolder(source)

/** The id token. */
class UserIdStore(source: Lazy<PreferenceStore>) : PreferenceStoreHolder(source)

/** The stored refresh token, as the token refresher reads it. */
class PrefsHolder(source: Lazy<PreferenceStore>) : PreferenceStoreHolder(source)

/** The session preferences as the logout reaches them (storeProvider: the store, opened on first use). */
class PreferencesProvider(source: Lazy<PreferenceStore>) : PreferenceStoreHolder(source) {
    val storeProvider: Lazy<PreferenceStore> get() = source
}

/** The session preferences the config flow watches (ConfigFlowProvider: provider is the PreferenceWatcher). */
class SettingsStore(source: Lazy<PreferenceStore>) : PreferenceStoreHolder(source)

/** The preferences the account screen reads its seen flag from (key 1bb81775…). */
class PrefsProvider(source: Lazy<PreferenceStore>) : PreferenceStoreHolder(source)

/** The preferences the account screen marks its flag seen in (dataSource.preferencesProvider: the PreferenceWatcher). */
class ViewModelOwner(source: Lazy<PreferenceStore>) : PreferenceStoreHolder(source) {
    val dataSource: ViewModelOwner get() = this

    val preferencesProvider: PreferenceStore get() = source.value
}

/** The preferences the home screen marks the trial-almost-over modal seen in (key 918d44b4…; repository.dataSource: the PreferenceWatcher). */
class TrialOverSeenStore(source: Lazy<PreferenceStore>) : PreferenceStoreHolder(source) {
    val repository: TrialOverSeenStore get() = this

    val dataSource: PreferenceStore get() = source.value
}

/** The preferences the intro marks as passed (app.ui.onboarding.InitViewModel; dataSource.prefs: the PreferenceWatcher). */
class IntroRepository(source: Lazy<PreferenceStore>) : PreferenceStoreHolder(source) {
    val dataSource: IntroRepository get() = this

    val prefs: PreferenceStore get() = source.value
}

/** The preferences the home mapper reads the app-rating seen flag from (key 9aa3c98a…; repository.localDataSource.sharedPreferences). */
class AppRatingSeenStore(source: Lazy<PreferenceStore>) : PreferenceStoreHolder(source) {
    val repository: AppRatingSeenStore get() = this

    val localDataSource: AppRatingSeenStore get() = this

    val sharedPreferences: android.content.SharedPreferences get() = source.value.sharedPreferences()
}
