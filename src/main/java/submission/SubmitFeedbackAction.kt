package submission

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import media.feedback.FeedbackViewModel
import media.feedback.ShowFeedbackLambda
import media.feedback.TrackNegativeFeedbackLambda
import model.FeedbackFormUiModel

/**
 * The media feedback form's submit (app.config2.ActionCallback kind 16 hands it the selected reason
 * keys and the text): tracks the negative feedback with every reason offered and its selection,
 * then shows the sheet's finish screen.
 */
class SubmitFeedbackAction(
    private val viewModel: FeedbackViewModel,
    private val mediaId: String,
    private val ratingId: Int,
    private val mediaVersionRemoteId: String,
) : (List<String>, String) -> Unit {
    override fun invoke(selectedReasons: List<String>, feedback: String) {
        // The form's reasons carry the selection the keys were read from.
        val reasons = (viewModel.uiState.value as? FeedbackFormUiModel)?.reasons.orEmpty()
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            TrackNegativeFeedbackLambda(viewModel, mediaId, feedback, reasons)(this)
            ShowFeedbackLambda(viewModel)(this)
        }
    }
}
