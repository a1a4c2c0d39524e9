/*
 * Puts the view model's feedback state back to its start. It hides the feedback, resets user input
 * to an empty selection and empty text, and replaces the media data with the ids given at
 * construction. ConditionalResetLambda launches it.
 */
package media.feedback

import kotlinx.coroutines.CoroutineScope

internal class ResetFeedbackStateLambda(
    private val viewModel: FeedbackViewModel,
    private val mediaId: String,
    private val ratingId: Int,
    private val mediaVersionRemoteId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.feedbackVisible.value = false
        viewModel.userInput.value = UserInputUiModel()
        viewModel.mediaData.value = MediaDataUiModel(
            mediaId = mediaId,
            ratingId = ratingId,
            mediaVersionRemoteId = mediaVersionRemoteId
        )
    }
}
