/*
 * Marks the view model as loading, then calls workScheduler.schedule with null.
 */
package app.media.scheduling

import kotlinx.coroutines.CoroutineScope

internal class LoadingStateLambda(private val viewModel: MediaViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        viewModel.workScheduler.schedule(null)
    }
}
