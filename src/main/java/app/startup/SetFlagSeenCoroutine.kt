package app.startup

import app.prefs.SharedPreferencesProvider
import app.util2.PrefsWrapper

internal suspend fun PrefsWrapper.setFlagSeen() {
    // The cast throws if the provider is not a SharedPreferencesProvider.
    val editor = (dataSource.preferencesProvider as SharedPreferencesProvider).preferences().edit()
    editor.putBoolean("1bb81775-cced-47fd-8ec1-cb5636f14b3a", true)
    editor.apply()
}
