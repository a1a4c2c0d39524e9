/*
 * Clears a user's local state on logout: logout resets the analytics client's stored traits,
 * records a logout event, wipes profile preferences through clearProfileData, then empties four
 * database-backed stores. The Android context comes from the session holder and drives the
 * analytics lookup, while the constructor's preferences provider feeds the profile wipe. The
 * stores are cleared one after another, each inside a transaction on its own database.
 */
package app.logout

import analytics.AnalyticsClient
import analytics.Traits
import analytics.TrackingEvent
import analyticsprefs.PrefsHelper
import android.content.SharedPreferences
import app.album.db.AlbumInformationDao
import app.album.db.ZenraNexBatchDao
import app.album.db.ZenraNexDao2
import app.album.db.NetworkDaoHolder
import app.analytics3.ModelWrapper
import app.context.ContextHolder
import app.util2.PreferencesProvider
import database.executeTransaction
import logging.AppLogger
import profile.ProfileStore

class LogoutInteractor(
    val sessionHolder: ModelWrapper,
    val preferences: PreferencesProvider,
    val cacheRepository: ZenraNexBatchDao,
    val syncRepository: ZenraNexDao2,
    val sessionRepository: AlbumInformationDao,
    val analyticsRepository: NetworkDaoHolder
) {
    suspend fun logout() {
        // The cast throws ClassCastException if the session's event client is not a ContextHolder,
        // before any state has been cleared.
        val context = (sessionHolder.event.client as ContextHolder).context

        AppLogger.instance.log("Tracking logout")
        val analyticsClient = AnalyticsClient.getInstance(context)

        val app = analyticsClient.application
        val userId = analyticsClient.userId
        val prefs = PrefsHelper.getPreferences(app, userId)
        // Drops the per-user traits entry, for example userId 42 gives the key traits-42; apply
        // writes it asynchronously.
        prefs.edit().remove("traits-$userId").apply()

        val traitsStore = analyticsClient.traitsStore
        (traitsStore.preferences as SharedPreferences).edit().remove(traitsStore.key as String).apply()
        // After the persisted copy is deleted, an empty Traits is stored and then copied into
        // traitsHolder so both hold the reset value.
        traitsStore.set(Traits.create())
        analyticsClient.traitsHolder.set(traitsStore.get() as Traits)

        // Tracked after the traits reset and before any profile data or store is cleared.
        analyticsClient.track(TrackingEvent.LOGOUT)
        clearProfileData()

        //clear session data
        cacheRepository.database.executeTransaction {
            cacheRepository.clear()
        }

        // Each clear runs in a separate transaction, so an exception in a later step leaves the
        // earlier stores already cleared and the following ones untouched.
        syncRepository.database.executeTransaction {
            syncRepository.clear()
        }

        sessionRepository.database.executeTransaction {
            sessionRepository.clear()
        }

        analyticsRepository.database.executeTransaction {
            analyticsRepository.clear()
        }
    }

    private fun clearProfileData() {
        val store = preferences.storeProvider.value as ProfileStore
        val pendingEditor = store.sharedPreferences().edit()
        // Writing null with putString removes the key in SharedPreferences; each of these edits is
        // applied on its own.
        store.sharedPreferences().edit().putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", null).apply()
        store.sharedPreferences().edit().putString("3a7e6048-c2d5-4435-84a4-071481b85c2c", null).apply()
        store.sharedPreferences().edit().putString("c1005e82-2970-4c53-b02c-67f21df6b8c2", null).apply()
        store.sharedPreferences().edit().putString("27225313-7176-4be5-9a36-d3619d913b3b", null).apply()
        store.sharedPreferences().edit().putString("e4dfad8a-d7af-4093-a43d-89da99c6714b", null).apply()
        // The three flags are reset to false rather than removed.
        store.sharedPreferences().edit().putBoolean("e001d830-5d8d-4539-b611-a42c271b961e", false).apply()
        store.sharedPreferences().edit().putBoolean("4e48063a-3a10-4a9b-96fc-3049bbe7404c", false).apply()
        store.sharedPreferences().edit().putBoolean("918d44b4-78cd-4bd9-adab-b11b8e8d4887", false).apply()

        val keyCache = store.changedKeys
        // Only the five string keys are announced on changedKeys; the boolean flags are not.
        keyCache.tryEmit("c1e1e45c-92b6-11ee-b9d1-0242ac120002")
        keyCache.tryEmit("3a7e6048-c2d5-4435-84a4-071481b85c2c")
        keyCache.tryEmit("c1005e82-2970-4c53-b02c-67f21df6b8c2")
        keyCache.tryEmit("27225313-7176-4be5-9a36-d3619d913b3b")
        keyCache.tryEmit("e4dfad8a-d7af-4093-a43d-89da99c6714b")

        // committed synchronously once the stored values are cleared
        pendingEditor.commit()
    }
}
