/*
 * A suspend function object that, only when built with shouldReset true, starts
 * ResetFeedbackStateLambda for the given ids; otherwise invoking it does nothing.
 */
package media.feedback

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConditionalResetLambda(
    private val shouldReset: Boolean,
    private val viewModel: FeedbackViewModel,
    private val mediaId: String,
    private val ratingId: Int,
    private val mediaVersionRemoteId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldReset) {
            // The reset runs as a new coroutine in viewModelScope with the launcher's context, not
            // in the passed scope, so invoke returns without waiting for it.
            viewModel.viewModelScope.launch(
                viewModel.launcher.context,
                block = ResetFeedbackStateLambda(viewModel, mediaId, ratingId, mediaVersionRemoteId)
            )
        }
    }
}
