/*
 * Requests popping back to album details; if that fails, the executor pops to fallBackRoute
 * instead.
 */
package app.events

import com.cyvinor.realtors.core.navigation.routes.AlbumDetailsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.HomeScreenRoute

data class PopUpToRoute(
    val route: AlbumDetailsScreenRoute,
    val inclusive: Boolean = false,
    val fallBackRoute: HomeScreenRoute,
) : NavigationCommand
