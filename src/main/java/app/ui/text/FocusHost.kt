package app.ui.text

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.address.ActionRunner
import app.album.sync2.AlbumViewModel
import app.gallery2.GalleryMediasUiModel
import app.gallery2.GalleryViewStateUiModel
import app.gallery2.Media
import app.share.DeferredTask
import app.ui4.AppHelpers
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.compose.koinViewModel

object FocusHost {

    /**
     * The camera gallery screen (CameraGalleryRoute, app.config2.ToolbarContent case 13): the view
     * model (Koin's when none is passed) selects the album, and its gallery state (DeferredTask
     * case 7) is drawn by AppHelpers.MediaListScreen, whose delete icon deletes the media
     * (ActionRunner case 15). canRenameAlbum is not read by the grid.
     */
    @JvmStatic
    fun CameraGalleryScreen(viewModel: AlbumViewModel?, albumLocalId: Int, canRenameAlbum: Boolean, composer: Composer, changed: Int) =
        composer.runComposable {
            val vm = viewModel ?: koinViewModel<AlbumViewModel>()
            LaunchedEffect(vm, albumLocalId) { kotlinx.coroutines.withContext(vm.dispatchers.io) { vm.selectAlbum(albumLocalId) } }
            val stateFlow = remember(vm) { DeferredTask(vm, 7).invoke() as StateFlow<GalleryViewStateUiModel> }
            val viewState = stateFlow.collectAsState().value
            val onMediaClicked = remember { { _: Any? -> Unit } }
            val onMediaDelete = remember(vm) {
                { media: Any? -> ActionRunner(15, vm, Media((media as GalleryMediasUiModel).mediaLocalId)).invoke() }
            }
            AppHelpers.MediaListScreen(viewState, null, onMediaClicked, 0, onMediaDelete, androidx.compose.runtime.currentComposer, 0)
        }
}
