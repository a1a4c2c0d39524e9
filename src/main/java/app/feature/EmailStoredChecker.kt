/*
 * Reports true only when a user entry loads, that user's email is absent from a string set kept in
 * shared preferences, and the first auth state has a FreeTrial licence.
 */
package app.feature

import app.auth.AuthTokenSource
import app.flow.FlowAwait
import app.prefs.PreferenceWatcher
import app.settings.CachedEntryLoader
import app.util2.PrefsHolder as PreferencesHolder
import licence.FreeTrial

internal class EmailStoredChecker(
    private val appSettings: CachedEntryLoader,
    private val tokenSource: AuthTokenSource,
    private val preferencesHolder: PreferencesHolder,
) {
    suspend fun isEmailStored(): Boolean {
        val user = appSettings.loadEntry() ?: return false
        val email = user.email
        val defaultEmails = PreferenceWatcher.EMPTY_SET
        val emailCache = preferencesHolder.source.value.sharedPreferences().getStringSet(
            "862307f4-68d6-4989-b8e9-96d671459af4",
            defaultEmails,
        ) ?: defaultEmails
        // The && short-circuits, so the token flow is awaited only when the email is missing from
        // the set.
        return email !in emailCache
                && FlowAwait.awaitFirst(tokenSource.stateMapper())?.licence is FreeTrial
    }
}
