/*
 * Sends a route-navigation event through the navigator's event dispatcher so that the settings
 * screen opens.
 */
package app.home

import app.events.NavigateToRoute
import com.cyvinor.realtors.core.navigation.routes.SettingsScreenRoute

internal class NavigateToSettingsAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.navigator.eventDispatcher.launchEvent(
            NavigateToRoute(
                route = SettingsScreenRoute
            )
        )
    }
}
