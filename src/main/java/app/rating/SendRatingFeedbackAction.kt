package app.rating

import app.analytics2.Track
import app.input.UiHelpers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Sends Rating Feedback For Analytics
 */
class SendRatingFeedbackAction(
    private val coordinateAlbumLookupAndSync: AlbumNameHandler,
    private val rating: Int,
    private val feedback: String,
    private val reasons: List<Pair<String, Boolean>>,
) {
    suspend operator fun invoke() {
        val event = Track("App Rating Clicked", buildMap {
            this["screen"] = "Homepage"
            this["app_rating"] = rating.toString()
            this["feedback"] = feedback
            // Each reason becomes its own key, written after the fixed keys. A reason named
            // "screen", "app_rating" or "feedback" replaces that value.
            reasons.forEach {
                put(it.first, UiHelpers.boolToBinaryString(it.second))
            }
        })
        coordinateAlbumLookupAndSync.ratingAnalytics.analytics.handleEvent(event)
    }
}

/**
 * The sheet's submit (the rating, each reason's key with whether it is ticked, the feedback): sends
 * them to analytics on the rating dispatcher, as app/signup/ReferenceAdapter kind 1 does.
 */
fun AlbumNameHandler.onRatingSubmitted(rating: Int, reasons: List<Pair<String, Boolean>>, feedback: String) {
    viewModelScope.launch(dispatcherProvider.dispatcher) { SendRatingFeedbackAction(this@onRatingSubmitted, rating, feedback, reasons)() }
}
