package launcher

import app.events.NavigationCommand

/**
 * The navigator the view models hand their navigation commands to; app.events.EventLauncher
 * implements it and runs each command on the NavHost's controller.
 */
interface EventLauncherContract {
    fun launchEvent(command: NavigationCommand)
}
