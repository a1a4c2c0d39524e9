/*
 * A suspend lambda that emits a new ScreenEvent into the DetailViewModel's events and ignores the
 * scope.
 */
package app.paywall

import kotlinx.coroutines.CoroutineScope
import uistate.ScreenEvent

class SyncLambda(
    private val submitFeedbackFlow: DetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        submitFeedbackFlow.events.emit(ScreenEvent())
    }
}
