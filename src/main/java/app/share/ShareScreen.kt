@file:JvmName("ShareScreenKt")

package app.share

import album.event.MediaItem
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import app.address.AddressComposeLambda
import app.share2.MediaSharingViewStateUiModel
import app.share2.MediaSharingUiEvent
import designsystem.ColorSurface
import org.koin.androidx.compose.koinViewModel
import scroll.state.ScrollableState

/**
 * The share sheet of the album details screen and the media details (ScreenContent kind 0): the
 * share screen (ShareContent) on the share view model's state for the medias of album albumId,
 * those given selected (MediaSelectionLambda); its events go to the view model, and its "done"
 * effect (app.share2.Event) closes the sheet. A null view model is taken from Koin.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareSheet(
    viewModel: PreferencesViewModel?,
    albumId: Int,
    medias: List<MediaItem>,
    onDismiss: () -> Unit,
) {
    val shareViewModel = viewModel ?: koinViewModel<PreferencesViewModel>()
    LaunchedEffect(shareViewModel, albumId, medias) { MediaSelectionLambda(shareViewModel, albumId, medias.map { it.mediaId })(this) }
    LaunchedEffect(shareViewModel) { shareViewModel.submitterFlow.collect { onDismiss() } }
    val state by shareViewModel.state.collectAsState()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = ColorSurface,
        scrimColor = Color.Black.copy(alpha = 0.32f),
    ) {
        ShareContent(state as MediaSharingViewStateUiModel, { PreferencesViewModel.onEvent(shareViewModel, it as MediaSharingUiEvent) }, onDismiss)
    }
}

/**
 * The share screen (DispatchFunction2 kind 0): AddressComposeLambda kind 1 in the screen's
 * constraints, i.e. the header with its back button (onBackClicked), the media pager, half the
 * screen high, and the selection summary and sharing footer in a scrolling column; their events
 * go to onEvent.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ShareContent(
    viewState: MediaSharingViewStateUiModel,
    onEvent: (Any?) -> Unit,
    onBackClicked: () -> Unit,
) {
    val scrollState = remember { ScrollableState(0) }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val pagerHeight = with(LocalDensity.current) { (maxHeight / 2).toPx() }
        val pagerHeightState = remember { mutableFloatStateOf(pagerHeight) }
        val pagerPaddingState = remember { mutableFloatStateOf(0f) }
        val content = remember(viewState, onEvent, onBackClicked) {
            AddressComposeLambda(viewState, scrollState, onBackClicked, pagerHeightState, pagerPaddingState, onEvent) as (Any?, Any?, Any?) -> Unit
        }
        content(this, currentComposer, 0)
    }
}
