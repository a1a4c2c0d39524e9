/*
 * When launched as a coroutine body, it sends a screen-view event named Welcome to the welcome
 * view model's session tracker. It follows the Intro coroutine's pattern but takes a different
 * owner type.
 */
package app.ui.onboarding

import app.analytics2.Screen
import app.ui.onboarding.SettingsViewModel as WelcomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class WelcomeNavigationCoroutine(
    private val owner: WelcomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val workspaceSessionTracker = owner.sessionTracker
        val route = Screen(
            screenName = "Welcome",
        )
        workspaceSessionTracker.handleEvent(
            event = route,
        )
    }
}
