/*
 * Run by BillingSubscriptionViewModel.onBackClicked, it adds the loaded entry's email to a string
 * set in shared preferences and then navigates on.
 */
package app.paywall

import app.prefs.PreferenceWatcher
import kotlinx.coroutines.CoroutineScope

class SaveEmailLambda(
    private val showSubscriptionsUseCase: BillingSubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Adds the current user's email to the stored set of emails
        showSubscriptionsUseCase.repository.loadEntry()?.let { user ->
            val email = user.email
            val preferences = showSubscriptionsUseCase.analytics.dataSource.preferences as PreferenceWatcher
            // Set plus builds a new set and leaves the one returned by getStringSet untouched. An
            // email that is already stored leaves the contents unchanged, and a missing key starts
            // from EMPTY_SET.
            val emailSet =
                (preferences.getPrefs().getStringSet(
                    "862307f4-68d6-4989-b8e9-96d671459af4",
                    PreferenceWatcher.EMPTY_SET
                ) ?: PreferenceWatcher.EMPTY_SET) + email
            preferences.getPrefs().edit().apply {
                putStringSet("862307f4-68d6-4989-b8e9-96d671459af4", emailSet)
                // apply writes in the background, so the navigation below does not wait for the
                // disk.
                apply()
            }
        }
        // This runs even when loadEntry returns null and nothing was saved.
        showSubscriptionsUseCase.navigator.navigateNext()
    }
}
