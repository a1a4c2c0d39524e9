/*
 * Drives EventLauncher against a real NavHostController with a four-route compose graph. A command
 * sent before any controller exists takes effect once the controller is published on
 * launcher.state. Later commands push further routes, and ActionEvent pops one entry. The main
 * looper is idled after each step, since the commands take effect only when it runs.
 */
package app.events

import android.app.Application
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import app.coroutines.CoroutineDispatchers
import com.cyvinor.realtors.core.navigation.routes.AlbumDetailsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.HomeScreenRoute
import com.cyvinor.realtors.core.navigation.routes.LoginScreenRoute
import com.cyvinor.realtors.core.navigation.routes.SplashScreenRoute
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A view model's navigation command reaches the NavHost's controller through the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventLauncherTest {

    @Test
    fun commandsMoveTheControllerOnceItIsPublished() {
        val launcher = EventLauncher(CoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main))
        // Sent before any NavHost exists: it waits for the controller.
        launcher.launchEvent(NavigateToRoute(LoginScreenRoute, null))

        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        // The ComposeNavigator is added before the graph is set, because composable destinations
        // need it to be resolved.
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = SplashScreenRoute) {
            composable<SplashScreenRoute> { }
            composable<LoginScreenRoute> { }
            composable<HomeScreenRoute> { }
            composable<AlbumDetailsScreenRoute> { }
        }
        // Publishing the controller on state is what lets the queued Login command go through.
        launcher.state.value = navController
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(navController.currentDestination!!.route!!.endsWith("LoginScreenRoute"))

        launcher.launchEvent(NavigateToRoute(HomeScreenRoute, null))
        // The 7 travels as a typed route argument and is read back with toRoute below; both
        // commands are queued before one idle and applied in order, leaving the album on top.
        launcher.launchEvent(NavigateToRoute(AlbumDetailsScreenRoute(7), null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, navController.currentBackStackEntry!!.toRoute<AlbumDetailsScreenRoute>().albumLocalId)

        // Navigating up leaves the album for home.
        launcher.launchEvent(ActionEvent)
        shadowOf(Looper.getMainLooper()).idle()
        // Routes are full class names, so substringAfterLast('.') then
        // substringBefore("ScreenRoute") turns ...SplashScreenRoute into Splash; mapNotNull drops
        // the graph's own entry, whose route is null. Home staying above Login shows only the
        // album was popped.
        assertEquals(listOf("Splash", "Login", "Home"), navController.currentBackStack.value.mapNotNull { it.destination.route?.substringAfterLast('.')?.substringBefore("ScreenRoute") })
    }
}
