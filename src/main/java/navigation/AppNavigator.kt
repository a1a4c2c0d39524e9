package navigation

import app.events.EventLauncher
import app.events.NavigationCommand

/** The app's navigator: the launcher that hands navigation commands to the NavHost's controller. */
typealias AppNavigator = EventLauncher

/** Runs a navigation command (EventLauncher.launchEvent). */
fun EventLauncher.navigate(command: NavigationCommand) = launchEvent(command)
