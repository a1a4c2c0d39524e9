/*
 * Syncs an album's media and then navigates to that album's details screen. It stops silently if
 * the album or its remoteId is null, or if the sync returns ErrorResult. Only after a successful
 * sync does it clear isLoading and pop up to the album details route, with the home route as
 * fallback.
 */
package app.mediaedit

import app.events.PopUpToRoute
import app.state2.ErrorResult
import app.state2.SuccessResult
import com.cyvinor.realtors.core.navigation.routes.AlbumDetailsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.HomeScreenRoute
import kotlinx.coroutines.flow.first

internal class OpenAlbumCoroutine(private val viewModel: HomeViewModel, private val albumId: Int) {
    suspend operator fun invoke() {
        // first() takes only the current emission, so later updates to the album are not observed.
        val album = viewModel.ioDispatcher.observeAlbum(albumId).first() ?: return
        val remoteId = album.remoteId ?: return
        val result = viewModel.albumRepository.syncMedia(albumId, remoteId)

        when (result) {
            is SuccessResult -> Unit
            is ErrorResult -> return
        }

        viewModel.isLoading.emit(value = false)
        val navigator = viewModel.errorSink
        navigator.appNavigator.launchEvent(PopUpToRoute(AlbumDetailsScreenRoute(albumId), fallBackRoute = HomeScreenRoute))
    }
}
