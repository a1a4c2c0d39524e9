/*
 * Picks which screen to compose for a navigation destination, with the index fixed at construction
 * selecting one when branch. Each branch hands its content to the shared wrapper or a standalone
 * screen and passes on the caller's Composer. Route-typed destinations first rebuild their typed
 * route object from the back-stack entry and pass it into a ToolbarContent. The companion holds
 * one shared instance per index, so navigation setup reuses these objects instead of constructing
 * new ones.
 */
package app.main2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionInformationRoute
import com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionRoute
import com.cyvinor.realtors.core.navigation.routes.AlbumDetailsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.CameraGalleryRoute
import com.cyvinor.realtors.core.navigation.routes.CameraScreenRoute
import com.cyvinor.realtors.core.navigation.routes.MediaDetailsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.MiveRelResultRoute
import com.cyvinor.realtors.core.navigation.routes.MiveRelRoute
import errors.ErrorScreen
import loading.LoadingScreen
import permission.PermissionScreen
import app.config2.ToolbarContent
import app.shared.AbstractClientBase
import ui.PrivacyScreen
import ui.ScreenContainer
import N0.*

// Content of the navigation destinations, chosen by index.
class DestinationContent(@JvmField val index: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Only the index decides the branch; the scope and changed arguments are not read in any
        // branch.
        when (index) {
            0 -> {
                // Index 0 is the only branch that goes through composer.runComposable rather than
                // calling a Content function with the composer directly.
                composer.runComposable { AbstractClientBase.ViewModelScreen() }
            }
            1 -> {
                // Destinations with no route arguments pass a prebuilt value from Destinations
                // straight to ScreenContainer.Content, so nothing is read from the back-stack
                // entry.
                ScreenContainer.Content(null, Destinations.albumsDestination, composer, 48)
            }
            2 -> {
                ScreenContainer.Content(null, Destinations.mediaDestination, composer, 48)
            }
            3 -> {
                // toRoute builds the route object from the entry's arguments, so this instance
                // must only be attached to a destination whose route type is
                // AlbumDetailsScreenRoute; the same pairing holds for every toRoute branch below.
                val route = backStackEntry.toRoute<AlbumDetailsScreenRoute>()
                // Each route branch pairs its own constant with its own ToolbarContent variant (10 to
                // 17). Keep both distinct when adding a branch.
                ScreenContainer.Content(null, V0.g_2.b(285947892, ToolbarContent(route, 10), composer), composer, 48)
            }
            4 -> {
                val route = backStackEntry.toRoute<MediaDetailsScreenRoute>()
                ScreenContainer.Content(null, V0.g_2.b(2121790739, ToolbarContent(route, 11), composer), composer, 48)
            }
            5 -> {
                val route = backStackEntry.toRoute<CameraScreenRoute>()
                ScreenContainer.Content(null, V0.g_2.b(1817913359, ToolbarContent(route, 12), composer), composer, 48)
            }
            6 -> {
                ScreenContainer.Content(null, Destinations.settingsDestination, composer, 48)
            }
            7 -> {
                val route = backStackEntry.toRoute<CameraGalleryRoute>()
                ScreenContainer.Content(null, V0.g_2.b(1194631757, ToolbarContent(route, 13), composer), composer, 48)
            }
            8 -> {
                val route = backStackEntry.toRoute<MiveRelRoute>()
                ScreenContainer.Content(null, V0.g_2.b(-1264492692, ToolbarContent(route, 14), composer), composer, 48)
            }
            9 -> {
                // Indices 9, 16, 18 and 19 compose a standalone screen without the ScreenContainer
                // wrapper; PermissionScreen.Content takes its arguments in a different order from
                // the others.
                LoadingScreen.Content(null, composer, 0)
            }
            10 -> {
                val route = backStackEntry.toRoute<MiveRelResultRoute>()
                ScreenContainer.Content(null, V0.g_2.b(571350155, ToolbarContent(route, 15), composer), composer, 48)
            }
            11 -> {
                val route = backStackEntry.toRoute<AlbumDescriptionRoute>()
                ScreenContainer.Content(null, V0.g_2.b(-1887774294, ToolbarContent(route, 16), composer), composer, 48)
            }
            12 -> {
                val route = backStackEntry.toRoute<AlbumDescriptionInformationRoute>()
                ScreenContainer.Content(null, V0.g_2.b(-51931447, ToolbarContent(route, 17), composer), composer, 48)
            }
            13 -> {
                ScreenContainer.Content(null, Destinations.helpDestination, composer, 48)
            }
            14 -> {
                ScreenContainer.Content(null, Destinations.profileDestination, composer, 48)
            }
            15 -> {
                ScreenContainer.Content(null, Destinations.onboardingDestination, composer, 48)
            }
            16 -> {
                ErrorScreen.Content(null, composer, 0)
            }
            17 -> {
                ScreenContainer.Content(null, Destinations.emptyDestination, composer, 48)
            }
            18 -> {
                PermissionScreen.Content(0, composer)
            }
            19 -> {
                PrivacyScreen.Content(null, composer, 0)
            }
            20 -> {
                ScreenContainer.Content(null, Destinations.aboutDestination, composer, 48)
            }
            else -> {
                ScreenContainer.Content(null, Destinations.defaultDestination, composer, 48)
            }
        }
    }

    // Each field's index must match its branch in invoke, and some names differ from the types
    // used; for example MEDIA_EDITION is index 8, which decodes MiveRelRoute, and
    // MEDIA_EDITION_RESULT is index 10, which decodes MiveRelResultRoute.
    companion object {
        @JvmField val VIEW_MODEL_SCREEN = DestinationContent(0)
        @JvmField val ALBUMS = DestinationContent(1)
        @JvmField val MEDIA = DestinationContent(2)
        @JvmField val ALBUM_DETAILS = DestinationContent(3)
        @JvmField val MEDIA_DETAILS = DestinationContent(4)
        @JvmField val CAMERA = DestinationContent(5)
        @JvmField val SETTINGS = DestinationContent(6)
        @JvmField val CAMERA_GALLERY = DestinationContent(7)
        @JvmField val MEDIA_EDITION = DestinationContent(8)
        @JvmField val LOADING = DestinationContent(9)
        @JvmField val MEDIA_EDITION_RESULT = DestinationContent(10)
        @JvmField val ALBUM_DESCRIPTION = DestinationContent(11)
        @JvmField val ALBUM_DESCRIPTION_INFORMATION = DestinationContent(12)
        @JvmField val HELP = DestinationContent(13)
        @JvmField val PROFILE = DestinationContent(14)
        @JvmField val ONBOARDING = DestinationContent(15)
        @JvmField val ERROR = DestinationContent(16)
        @JvmField val EMPTY = DestinationContent(17)
        @JvmField val PERMISSION = DestinationContent(18)
        @JvmField val PRIVACY = DestinationContent(19)
        @JvmField val ABOUT = DestinationContent(20)
        /**
         * DEFAULT has no branch of its own and relies on the else case.
         */
        @JvmField val DEFAULT = DestinationContent(21)
    }
}
