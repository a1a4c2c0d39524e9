/*
 * Sends one analytics event for a negative satisfaction click. The event carries the screen name,
 * the media id and the feedback text, plus one entry per reason keyed by that reason's key and
 * holding its selection state.
 */
package media.feedback

import app.analytics2.Track
import extensions.toTrackingValue
import kotlinx.coroutines.CoroutineScope
import app.media.feedback.MediaDetailsFeedbackReasonUiModel

internal class TrackNegativeFeedbackLambda(
    private val viewModel: FeedbackViewModel,
    private val mediaId: String,
    private val feedback: String,
    private val selectedReasons: List<MediaDetailsFeedbackReasonUiModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analytics.tracker.track(
            Track(
                "Negative Media Satisfaction Clicked",
                buildMap {
                    put("screen", "Media Details")
                    put("media_uuid", mediaId)
                    put("feedback", feedback)
                    // Reason entries are put after the fixed ones, so a reason whose key equals
                    // screen, media_uuid or feedback overwrites that value.
                    selectedReasons.forEach { put(it.key, it.isSelected.toTrackingValue()) }
                }
            )
        )
    }
}
