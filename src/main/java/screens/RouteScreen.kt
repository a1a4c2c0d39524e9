package screens

import androidx.compose.runtime.Composer

/**
 * The body of a destination whose route carries arguments (DestinationContent kinds 3-5, 7, 8,
 * 10-12): kind picks the route's screen, drawn with the route built by toRoute.
 */
class RouteScreen(@JvmField val route: Any, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            10 -> TODO("RouteScreen: the album details screen (AlbumDetailsComposablesKt.AlbumDetailsScreen, AlbumDetailsScreenRoute) is not in the build yet")
            11 -> TODO("RouteScreen: the media details screen (PlatformHelpers.MediaDetailsScreen, MediaDetailsScreenRoute) is not in the build yet")
            12 -> TODO("RouteScreen: the camera screen (CameraScreenRoute) is not in the build yet")
            13 -> TODO("RouteScreen: the camera gallery (CameraGalleryRoute) is not in the build yet")
            14 -> TODO("RouteScreen: the media edition screen (PlatformHelpers.MiveRelScreen, MiveRelRoute) is not in the build yet")
            15 -> TODO("RouteScreen: the media edition result screen (MiveRelResultRoute) is not in the build yet")
            16 -> TODO("RouteScreen: the album description screen (AlbumDescriptionRoute) is not in the build yet")
            else -> TODO("RouteScreen: the album description information screen (AlbumDescriptionInformationRoute) is not in the build yet")
        }
    }
}
