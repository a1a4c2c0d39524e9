package app.rating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import album.details.ui.AlbumEventTracker
import app.store.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The app rating sheet's view model (Koin factory in app/factory/FactoryModules). Its jobs are
 * the actions beside it: a star click reports the rating (ViewActionDispatcher kind 12,
 * ReportRatingAction), the submit sends the feedback to analytics (app/signup/ReferenceAdapter
 * kind 1, SendRatingFeedbackAction) and closing stores the onboarding flag (SetOnboardingFlagAction).
 */
class AlbumNameHandler(
    val dispatcherProvider: RatingDispatcher,
    val ratingAnalytics: RatingAnalytics,
    val onboardingPreferences: OnboardingPreferences,
) : ViewModel() {

    /** The first rating reported; null until one is. The sheet's state follows it (AppRatingBottomSheet). */
    val reportedRating = MutableStateFlow<Int?>(null)

    /** A star picked on the sheet: reports the rating (ReportRatingAction) on the rating dispatcher. */
    fun onRatingValueChange(rating: Int) {
        viewModelScope.launch(dispatcherProvider.dispatcher) { ReportRatingAction(this@AlbumNameHandler, rating)() }
    }
}

/** The dispatcher the rating jobs run on. */
class RatingDispatcher(val dispatcher: CoroutineDispatcher)

/**
 * Where the rating feedback is tracked: app.analytics3.WorkspaceSessionTracker.handleEvent, passed
 * as `AlbumEventTracker(tracker::handleEvent)` like the album details view model's.
 */
class RatingAnalytics(val analytics: AlbumEventTracker)

/** The preferences holding the onboarding flag, opened on first use (store.instance). */
class OnboardingPreferences(private val source: Lazy<PreferenceStore>) {
    val store: OnboardingPreferences get() = this

    val instance: PreferenceStore get() = source.value
}
