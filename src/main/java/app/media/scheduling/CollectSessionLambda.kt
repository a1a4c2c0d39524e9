/*
 * Watches the session repository and, each time it reports a null session, navigates to the login
 * route with the back stack cleared.
 */
package app.media.scheduling

import com.cyvinor.realtors.core.navigation.routes.LoginScreenRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.events.NavigateToRoute
import routing.buildNavOptions
import routing.clearBackStack
import navigation.navigate

internal class CollectSessionLambda(private val viewModel: ScopedViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.sessionRepository.observe()
        // collectLatest cancels a block still running for an older value once a newer one arrives,
        // and invoke stays suspended while the flow runs.
        flow.collectLatest {
            // No session anymore: send the user back to the login screen
            if (it == null) {
                viewModel.navigator.navigate(
                    NavigateToRoute(
                        LoginScreenRoute,
                        buildNavOptions { clearBackStack() },
                    ),
                )
            }
        }
    }
}
