/*
 * Passes SplashEvent to the view model's eventChannel through its g method.
 */
package app.onboarding

import events.SplashEvent
import kotlinx.coroutines.CoroutineScope
import ri.g

class LoadLayoutCoroutine(val viewModel: SplashViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.eventChannel.g(SplashEvent)
    }
}
