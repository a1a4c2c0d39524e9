/*
 * When launched as a coroutine block, it reports a screen-view event named Intro through the owner
 * view model's session tracker. It does nothing else.
 */
package app.ui.onboarding

import app.analytics2.Screen
import kotlinx.coroutines.CoroutineScope

internal class IntroNavigationCoroutine(
    private val owner: InitViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val workspaceSessionTracker = owner.sessionTracker
        val route = Screen(
            screenName = "Intro",
        )
        workspaceSessionTracker.handleEvent(
            event = route,
        )
    }
}
