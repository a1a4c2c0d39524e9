package app.onboarding

import events.SplashEvent
import kotlinx.coroutines.CoroutineScope

class LoadLayoutCoroutine(val viewModel: SplashViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // SplashEvent is passed as a single object, so every call sends the same value.
        viewModel.actionFlow.g(SplashEvent)
    }
}
