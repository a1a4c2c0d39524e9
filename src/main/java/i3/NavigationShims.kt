@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package i3

// Obfuscated names of androidx.navigation (runtime, common) types as the first commit names them.

typealias s_2 = androidx.navigation.NavController
typealias K_2 = androidx.navigation.NavHostController
typealias l_2 = androidx.navigation.NavBackStackEntry
typealias G_2 = androidx.navigation.NavGraph
typealias N_2 = androidx.navigation.NavOptions

// NavGraphBuilder as NavRouteLambda(24) builds the graph: g = provider, d = destination(builder).
typealias H_2 = androidx.navigation.NavGraphBuilder

val androidx.navigation.NavGraphBuilder.g: androidx.navigation.NavigatorProvider get() = provider

fun androidx.navigation.NavGraphBuilder.d(builder: androidx.navigation.NavDestinationBuilder<*>) = destination(builder)

/** NavigatorProvider.getNavigator(name). */
fun androidx.navigation.NavigatorProvider.b(name: String): androidx.navigation.Navigator<*> =
    getNavigator<androidx.navigation.Navigator<androidx.navigation.NavDestination>>(name)

/** NavBackStackEntry.destination. */
val androidx.navigation.NavBackStackEntry.b: androidx.navigation.NavDestination get() = destination

/** NavDestination.Companion: c = hasRoute(destination, route). */
object A_2 {
    @JvmStatic
    fun c(destination: androidx.navigation.NavDestination, route: kotlin.reflect.KClass<*>): Boolean =
        with(androidx.navigation.NavDestination) { destination.hasRoute(route as kotlin.reflect.KClass<Any>) }
}

typealias Y_2 = androidx.navigation.Navigator<*>

// NavOptionsBuilder as AppConfigurator 8-11 fills it (popUpTo(route) { inclusive = true } inlined):
// d = popUpToId, e = inclusive, f = saveState, g = popUpToRouteObject, the builder's private fields.
typealias O_2 = androidx.navigation.NavOptionsBuilder

private fun androidx.navigation.NavOptionsBuilder.field(name: String): java.lang.reflect.Field =
    androidx.navigation.NavOptionsBuilder::class.java.getDeclaredField(name).apply { isAccessible = true }

var androidx.navigation.NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) { field("popUpToId").setInt(this, value) }

var androidx.navigation.NavOptionsBuilder.e: Boolean
    get() = field("inclusive").getBoolean(this)
    set(value) { field("inclusive").setBoolean(this, value) }

var androidx.navigation.NavOptionsBuilder.f: Boolean
    get() = field("saveState").getBoolean(this)
    set(value) { field("saveState").setBoolean(this, value) }

var androidx.navigation.NavOptionsBuilder.g: Any?
    get() = popUpToRouteObject
    set(value) { field("popUpToRouteObject").set(this, value) }
