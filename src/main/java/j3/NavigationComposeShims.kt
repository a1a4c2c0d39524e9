/*
 * Aliases and thin wrappers let callers build Compose navigation destinations under short names: j
 * makes a destination builder keyed by a route class, i to l set its four transition slots from
 * untyped values, and o_2.a supplies the save step of a controller saver. The transition setters
 * cast their Any? argument to the nullable lambda type, so null clears a slot and a value of any
 * other type fails with ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package j3

// Obfuscated names of androidx.navigation.compose as the first commit calls them.

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass

typealias i_2 = ComposeNavigator

/** ComposeNavigatorDestinationBuilder(navigator, route, typeMap = empty, content). */
fun j(navigator: ComposeNavigator, route: KClass<*>, content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>) =
    ComposeNavigatorDestinationBuilder(navigator, route, emptyMap(), content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)

/**
 * Both aliases are nullable functions with an AnimatedContentTransitionScope receiver returning a
 * nullable transition, the builder's own slot types.
 */
private typealias Enter = (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
private typealias Exit = (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?

/** The builder's transition slots: i = enter, j = exit, k = popEnter, l = popExit. */
var ComposeNavigatorDestinationBuilder.i: Any?
    get() = enterTransition
    set(value) { enterTransition = value as Enter }
var ComposeNavigatorDestinationBuilder.j: Any?
    get() = exitTransition
    set(value) { exitTransition = value as Exit }
var ComposeNavigatorDestinationBuilder.k: Any?
    get() = popEnterTransition
    set(value) { popEnterTransition = value as Enter }
var ComposeNavigatorDestinationBuilder.l: Any?
    get() = popExitTransition
    set(value) { popExitTransition = value as Exit }

/** The save half of rememberNavController's saver: a = { controller -> controller.saveState() }. */
object o_2 {
    /**
     * The SaverScope argument is ignored; the saved value is whatever saveState returns, which may
     * be null.
     */
    @JvmField val a: Function2<androidx.compose.runtime.saveable.SaverScope, androidx.navigation.NavHostController, android.os.Bundle?> =
        { _, controller -> controller.saveState() }
}
