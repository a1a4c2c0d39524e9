package app.media.scheduling

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After the app host's confirmation dialog is dismissed (app.mediaedit.ActionRunner type 14, on
 * the io dispatcher): the work scheduling runs again, as at start (LoadingStateLambda).
 */
class SyncOnStartLambda(
    private val viewModel: MediaViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadingStateLambda(viewModel).invoke(scope)
    }
}
