/*
 * Brings stored preferences up to date at splash time, then continues startup. It loads settings,
 * reads the last migration number, runs in ascending order each block whose threshold is above
 * that number, records the new number, and only then calls prepare, the startup task and proceed.
 * Later blocks read keys the first block writes, so the blocks must keep this order.
 */
package app.onboarding

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import prefs.PreferencesInitializer
import storage.PreferencesStore

class MigratePreferencesCoroutine(val viewModel: SplashViewModel, val context: Context) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.settings.load()
        // A missing key yields 0L, so a fresh install runs every block below.
        val lastMigration = (viewModel.versionPreferences.provider.instance as PreferencesStore).preferences()
            .getLong("2703b0b9-3e04-4165-81d9-e6d89233fe12", 0L)
        // Each block runs once for installs whose stored version is older than the given one.
        if (lastMigration < 22325L) {
            // newPrefs names the same store that the later blocks open again.
            val oldPrefs by lazy(PreferencesInitializer(14, context, "sdkCyvinorSharedPrefs"))
            val newPrefs by lazy(PreferencesInitializer(14, context, "84815f78-948c-4916-a7b2-a4be0a97f772"))
            // Every legacy value is read before anything is written; absent strings stay null
            // except the two tokens, which become empty strings, absent flags become false and an
            // absent set becomes empty.
            val userId = (oldPrefs as SharedPreferences).getString("user_id", null)
            val workspace = (oldPrefs as SharedPreferences).getString("workspace_id", null)
            val cyvinorToken = (oldPrefs as SharedPreferences).getString("cyvinor_token", null)
            val onboarding = (oldPrefs as SharedPreferences).getBoolean("is_onboarding_already_shown", false)
            val needTrial = (oldPrefs as SharedPreferences).getStringSet("users_need_free_trial", emptySet()) ?: emptySet()
            val seenTrialOver = (oldPrefs as SharedPreferences).getBoolean("has_seeen_trial_almost_over", false)
            val seenHdrTutorial = (oldPrefs as SharedPreferences).getBoolean("sdk_has_seen_hdr_tutorial", false)
            val hdrActivated = (oldPrefs as SharedPreferences).getBoolean("sdk_hdr_activated", false)
            val idToken = (oldPrefs as SharedPreferences).getString("id_token", null) ?: ""
            val refreshToken = (oldPrefs as SharedPreferences).getString("cyvinor_refresh_token", null) ?: ""
            // The copy is committed synchronously before the legacy store is cleared.
            val tx = (newPrefs as SharedPreferences).edit()
            tx.putBoolean("0c76944a-5277-485f-8c9b-4c91b28e6a89", onboarding)
            tx.putStringSet("862307f4-68d6-4989-b8e9-96d671459af4", needTrial)
            tx.putBoolean("918d44b4-78cd-4bd9-adab-b11b8e8d4887", seenTrialOver)
            tx.putBoolean("4e48063a-3a10-4a9b-96fc-3049bbe7404c", seenHdrTutorial)
            tx.putBoolean("e001d830-5d8d-4539-b611-a42c271b961e", hdrActivated)
            tx.putString("c1005e82-2970-4c53-b02c-67f21df6b8c2", idToken)
            tx.putString("3a7e6048-c2d5-4435-84a4-071481b85c2c", refreshToken)
            tx.putString("27225313-7176-4be5-9a36-d3619d913b3b", userId)
            tx.putString("e4dfad8a-d7af-4093-a43d-89da99c6714b", workspace)
            tx.putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", cyvinorToken)
            tx.commit()
            (oldPrefs as SharedPreferences).edit().clear().commit()
        }
        // Copies the onboarding flag that the first block writes to a second key, defaulting to
        // false.
        if (lastMigration < 22361L) {
            val newPrefs by lazy(PreferencesInitializer(14, context, "84815f78-948c-4916-a7b2-a4be0a97f772"))
            val onboardingShown = (newPrefs as SharedPreferences).getBoolean("0c76944a-5277-485f-8c9b-4c91b28e6a89", false)
            (newPrefs as SharedPreferences).edit().putBoolean("1bb81775-cced-47fd-8ec1-cb5636f14b3a", onboardingShown).commit()
        }
        // Removing a key that is absent changes nothing.
        if (lastMigration < 22401L) {
            val newPrefs by lazy(PreferencesInitializer(14, context, "84815f78-948c-4916-a7b2-a4be0a97f772"))
            (newPrefs as SharedPreferences).edit().remove("e5dad266-3dfc-4d3a-b0b1-371745f282fe").commit()
        }
        // Any stored number other than 22423 is overwritten, with apply() saving it
        // asynchronously. Example: a stored 22361 skips the first two blocks, runs only the 22401
        // block and then stores 22423.
        if (lastMigration != 22423L) {
            (viewModel.versionEditor.provider.instance as PreferencesStore).preferences().edit()
                .putLong("2703b0b9-3e04-4165-81d9-e6d89233fe12", 22423L).apply()
        }
        // These run only after every migration step has finished.
        SplashViewModel.prepare(viewModel)
        viewModel.startupTask.run()
        SplashViewModel.proceed(viewModel, scope)
    }
}
