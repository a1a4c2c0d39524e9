package album.details.ui

import album.event.AlbumDetailsArgs
import album.event.MediaRouteArgs
import app.events.NavigateToRoute
import com.cyvinor.realtors.core.navigation.routes.MediaDetailsScreenRoute

// Opens the media details screen for the selected media
internal class NavigateToMediaDetailsLambda(
    private val viewModel: AlbumDetailsViewModel,
    private val args: AlbumDetailsArgs,
) {
    suspend operator fun invoke() {
        // args must be MediaRouteArgs; any other type throws ClassCastException before navigation
        // starts.
        val mediaArgs = args as MediaRouteArgs
        val route = MediaDetailsScreenRoute(mediaArgs.albumId, mediaArgs.mediaId)
        // The route takes albumId first, then mediaId; the second NavigateToRoute argument is
        // always null.
        viewModel.routeHandler.eventLauncher.launchEvent(NavigateToRoute(route, null))
    }
}
