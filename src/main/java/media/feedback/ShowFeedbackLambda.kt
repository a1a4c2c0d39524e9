/*
 * A suspend function object that sets the view model's feedbackVisible flag to true; the scope is
 * unused.
 */
package media.feedback

import kotlinx.coroutines.CoroutineScope

internal class ShowFeedbackLambda(
    private val viewModel: FeedbackViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.feedbackVisible.value = true
    }
}
