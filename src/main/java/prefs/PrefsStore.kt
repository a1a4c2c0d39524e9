package prefs

import app.prefs.PreferenceWatcher

/**
 * The app preferences as the billing use cases reach them
 * (`localSource.preferencesProvider.preferences()`): the customer-portal URL is kept there.
 */
class PrefsStore(@JvmField val preferencesProvider: PreferenceWatcher) {
    val localSource: PrefsStore get() = this
}

/** GetSubscriptionStatusUseCase's name for the same store. */
typealias PrefsReader = PrefsStore
