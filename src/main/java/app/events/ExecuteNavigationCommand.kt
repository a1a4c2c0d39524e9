package app.events

import app.util4.a_2
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.g0_2
import i3.G_2
import i3.s_2
import i3.y_2
import i3.z
import ri.X_2

suspend fun EventLauncher.executeNavigationCommand(command: NavigationCommand) {
    val navController: s_2 = X_2.m(NavControllerFlow(navControllerState, 0))
    when (command) {
        is NavigateToRoute -> {
            val route = command.route
            val requestRoute = navController.f(route)
            // Fails early with a readable message when no graph has been set, before any route
            // lookup.
            require(navController.c != null) {
                "Cannot navigate to $requestRoute. Navigation graph has not been set for NavController $navController."
            }
            val graph = navController.l(navController.g)
            // Throws IllegalArgumentException naming the graph when no destination matches the
            // requested route.
            val deepLinkMatch = requireNotNull(graph.l(requestRoute, true, graph)) {
                "Navigation destination that matches route $requestRoute cannot be found in the navigation graph ${navController.c}"
            }
            val destination = deepLinkMatch.a
            val args = destination.c(deepLinkMatch.b) ?: Bundle()
            val intent = Intent()
            val destinationRoute = destination.g
            val uri = Uri.parse(
                if (destinationRoute != null) "android-app://androidx.navigation/" + destinationRoute else ""
            )
            intent.setDataAndType(uri, null)
            intent.setAction(null)
            // The built intent is stored under the deep link intent key alongside the matched
            // arguments.
            args.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
            navController.n(destination, args, command.options)
        }

        ActionEvent -> {
            // Any result other than 1 skips all relaunch logic and goes to o() instead.
            if (navController.i() == 1) {
                val activity = navController.b
                val extras = activity?.intent?.extras
                // Without deep link ids the parent graphs are walked; with them the explicit stack
                // is rebuilt.
                if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                    // Relaunch up to the first parent whose start destination is not the current one
                    val currentDestination = navController.h()!!
                    var currentId = currentDestination.f_3
                    var currentGraph = currentDestination.b
                    // If every parent graph's k equals the child id, the loop ends without
                    // relaunching or finishing.
                    while (currentGraph != null) {
                        if (currentGraph.k != currentId) {
                            val args = Bundle()
                            // When the launching intent has data, its matched arguments are added
                            // to the relaunch arguments.
                            if (activity != null && activity.intent != null && activity.intent.data != null) {
                                args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.intent)
                                val graph = navController.l(navController.g)
                                val deepLinkMatch = graph.k(g0_2(activity.intent), true, graph)
                                if (deepLinkMatch?.b != null) {
                                    args.putAll(deepLinkMatch.a.c(deepLinkMatch.b))
                                }
                            }
                            val builder = z(navController)
                            val destinationId = currentGraph.f_3
                            // Clearing first leaves the parent graph as the only entry in the new
                            // stack.
                            builder.d.clear()
                            builder.d.add(y_2(destinationId, null))
                            if (builder.c != null) {
                                builder.c()
                            }
                            builder.b.putExtra("android-support-nav:controller:deepLinkExtras", args)
                            builder.a().c()
                            activity?.finish()
                            // Only the first qualifying parent is relaunched.
                            break
                        }
                        currentId = currentGraph.f_3
                        currentGraph = currentGraph.b
                    }
                } else if (navController.f) {
                    // Rebuild the explicit deep link stack without its last destination
                    val intent = activity!!.intent
                    // This branch runs only after deep link ids were found, so the extras are
                    // present.
                    val intentExtras = intent.extras!!
                    val deepLinkIds = kotlin.collections.c_2.K0(
                        intentExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!
                    )
                    val deepLinkArgs =
                        intentExtras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                    var destinationId: Int = Ph.d_2.i0(deepLinkIds)
                    if (deepLinkArgs != null) {
                        Ph.d_2.i0(deepLinkArgs)
                    }
                    // With no ids left, nothing is relaunched or finished.
                    if (deepLinkIds.isNotEmpty()) {
                        val destination = s_2.e(destinationId, navController.j(), null, false)
                        if (destination is G_2) {
                            destinationId = Pi.d_2.t(destination).f_3
                        }
                        val currentDestination = navController.h()
                        // The stack is rebuilt only when the resolved id equals the current
                        // destination's id.
                        if (currentDestination != null && destinationId == currentDestination.f_3) {
                            val builder = z(navController)
                            val args = a_2.p(Pair("android-support-nav:controller:deepLinkIntent", intent))
                            val extraArgs = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                            if (extraArgs != null) {
                                // Stored extras overwrite any entry with the same key, including
                                // the intent.
                                args.putAll(extraArgs)
                            }
                            builder.b.putExtra("android-support-nav:controller:deepLinkExtras", args)
                            // Each id takes the argument bundle at the same index, or null when
                            // there is no list.
                            deepLinkIds.forEachIndexed { index, id ->
                                builder.d.add(y_2(id, deepLinkArgs?.get(index)))
                                if (builder.c != null) {
                                    builder.c()
                                }
                            }
                            builder.a().c()
                            activity.finish()
                        }
                    }
                }
            } else {
                navController.o()
            }
        }

        is PopUpToRoute -> {
            val measuredPopUpRoute = s_2.p(navController, command.route)
            if (!measuredPopUpRoute) {
                s_2.p(navController, command.fallBackRoute)
            }
        }
    }
}
