/*
 * Handles the start-now tap on the intro screen. It logs an analytics event, stores a flag marking
 * the intro as passed, and then sends a navigation event to the login route. These steps run in
 * that order inside one coroutine.
 */
package app.ui.onboarding

import app.analytics2.Track
import app.events.NavigateToRoute
import app.navigation.NavOptionsFactory
import app.prefs.PreferenceWatcher
import app.setup.AppConfigurator as SetupActions
import com.cyvinor.realtors.core.navigation.routes.LoginScreenRoute
import kotlinx.coroutines.CoroutineScope

internal class StartNowClickedCoroutine(
    private val owner: InitViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val workspaceSessionTracker = owner.sessionTracker
        val route = Track(
            eventName = "Start Now Clicked",
            args = mapOf(
                "screen" to "Intro",
            ),
        )
        workspaceSessionTracker.handleEvent(
            event = route,
        )
        // Remember that the intro has been passed
        val edit = (owner.introRepository.dataSource.prefs as PreferenceWatcher).getPrefs().edit()
        edit.putBoolean(
            "0c76944a-5277-485f-8c9b-4c91b28e6a89",
            true,
        )
        edit.apply()
        val navigationDispatcher = owner.navigator
        // The navigation options come from NavOptionsFactory given SetupActions(9), and
        // launchEvent hands the login route to the owner's dispatcher.
        val route2 = NavigateToRoute(
            route = LoginScreenRoute,
            options = NavOptionsFactory.create(SetupActions(9)),
        )
        navigationDispatcher.dispatcher.launchEvent(route2)
    }
}
