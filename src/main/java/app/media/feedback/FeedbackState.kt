package app.media.feedback

/**
 * The media feedback screen's state (app.model2.FeedbackScreens.showFeedbackContent): the form, with
 * the rated media, its reasons and the typed text, or Finished, which shows the finish screen.
 */
sealed interface FeedbackState {
    data class Feedback(
        val mediaId: String,
        val ratingId: Int,
        val mediaVersionRemoteId: String,
        val reasons: List<FeedbackReason>,
        val feedback: String,
    ) : FeedbackState

    data object Finished : FeedbackState
}
