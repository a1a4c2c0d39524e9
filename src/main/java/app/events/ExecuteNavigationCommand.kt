package app.events

import androidx.navigation.NavController
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// The first commit held NavController's own navigate / navigateUp / popBackStack bodies inlined
// here under obfuscated names; they are called through the navigation library's API instead.
suspend fun EventLauncher.executeNavigationCommand(command: NavigationCommand) {
    // Waits until the NavHost has published its controller into the launcher.
    val navController: NavController = state.filterNotNull().first()
    when (command) {
        is NavigateToRoute -> {
            // Throws IllegalArgumentException naming the graph when no destination matches the
            // requested route.
            navController.navigate(command.route, command.options)
        }

        ActionEvent -> {
            // Relaunches up to the parent when this is the only destination on the back stack,
            // else pops it.
            navController.navigateUp()
        }

        is PopUpToRoute -> {
            val measuredPopUpRoute = navController.popBackStack(command.route, command.inclusive)
            if (!measuredPopUpRoute) {
                navController.popBackStack(command.fallBackRoute, false)
            }
        }
    }
}
