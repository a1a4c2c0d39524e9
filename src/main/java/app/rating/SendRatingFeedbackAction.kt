package app.rating

import app.analytics2.Track
import app.input.UiHelpers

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
