/*
 * Command to navigate to route; options, null by default, goes to NavController.navigate.
 */
package app.events

import app.navigation.serializers.Route
import i3.N_2

data class NavigateToRoute(val route: Route, val options: N_2? = null) : NavigationCommand
