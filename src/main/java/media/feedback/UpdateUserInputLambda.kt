/*
 * Replaces the view model's userInput with a new model built from the given reason ids and
 * feedback text, so each call overwrites both fields rather than merging.
 */
package media.feedback

import kotlinx.coroutines.CoroutineScope

internal class UpdateUserInputLambda(
    private val viewModel: FeedbackViewModel,
    private val selectedReasons: List<String>,
    private val feedback: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userInput.value = UserInputUiModel(
            selectedReasons = selectedReasons,
            feedback = feedback
        )
    }
}
