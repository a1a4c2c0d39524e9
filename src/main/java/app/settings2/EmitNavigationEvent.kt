/*
 * Sends one ActionEvent through the navigator's launcher; notifications must be a Navigator.
 */
package app.settings2

import app.events.ActionEvent
import app.navigation.Navigator

/** Emits navigation event */
private class EmitNavigationEvent(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        (viewModel.notifications as Navigator).eventLauncher.launchEvent(ActionEvent)
    }
}
