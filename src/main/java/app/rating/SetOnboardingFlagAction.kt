package app.rating

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * When [hasRated] is set, reports a rating of 0 and stores the onboarding flag in the preferences.
 */
class SetOnboardingFlagAction(
    private val hasRated: Boolean,
    private val coordinateAlbumLookupAndSync: AlbumNameHandler,
) {

    operator fun invoke() {
        if (hasRated) {
            // The rating report runs in the background; the preference write below does not wait
            // for it.
            coordinateAlbumLookupAndSync.viewModelScope.launch(coordinateAlbumLookupAndSync.dispatcherProvider.dispatcher) {
                // Rating 0 is kept only if no rating was reported before.
                ReportRatingAction(coordinateAlbumLookupAndSync, 0)()
            }
            coordinateAlbumLookupAndSync.onboardingPreferences.store.instance.sharedPreferences().edit {
                putBoolean("9aa3c98a-db0a-45fb-a697-dd9440d2c200", true)
            }
        }
    }
}
