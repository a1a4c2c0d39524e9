package app.navigation

// androidx.navigation names as the first commit uses them (app.ui.helpers.AppHelpers lastItem): the graph, its
// destinations, and the step NavGraph.findStartDestination walks.

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

typealias RouteGraph = NavGraph

typealias RouteNode = NavDestination

object RouteLinks {
    /** A graph's start destination; any other destination ends the walk. */
    @JvmField val nextNode: (NavDestination) -> NavDestination? = { node ->
        if (node is NavGraph) node.findNode(node.startDestinationId) else null
    }
}
