package app.media.feedback

/**
 * A media's negative feedback: the reasons offered, each with its selection
 * (app.callbacks.ComposeContentLambda's last block draws one toggle row per reason).
 */
data class Feedback(val reasons: List<FeedbackReason>)

/** One feedback reason: its id (the key the tracking and the submission read), its title and whether it is selected. */
data class FeedbackReason(val id: String, val title: String, val isSelected: Boolean) {
    val key: String get() = id
}

typealias MediaDetailsFeedbackReasonUiModel = FeedbackReason
