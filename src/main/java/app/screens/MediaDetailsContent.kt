@file:Suppress("UNCHECKED_CAST")

package app.screens

import N0.runComposable
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import album.event.MediaItem
import app.address.ActionRunner
import app.share.ShareSheet
import app.address.AddressComposeLambda
import app.helpers.AppUtils
import app.media.detail.MediaDetailUiModel
import com.cyvinor.realtors.R
import app.media.detail.MediaDetailsDataUiModel
import app.theme.ColorPalette
import app.ui.EditorContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import app.media.detail.FeedbackSheetDismissed
import app.media.detail.ShowRating
import media.feedback.ConditionalResetLambda
import media.feedback.FeedbackViewModel
import media.feedback.MediaDataUiModel
import media.feedback.feedbackSheetContent
import org.koin.androidx.compose.koinViewModel
import sheet.AppBottomSheet
import app.events.NavigateToRoute
import app.media.detail.OnMiveRelClicked
import app.navigation.Navigator
import com.cyvinor.realtors.core.navigation.routes.MiveRelRoute
import org.koin.compose.koinInject

/**
 * The media details screen's body as PlatformHelpers.MediaDetailsScreen calls it: a Scaffold on the
 * white surface with the details menu bar (EditorContent 1: information, help, delete, close) and
 * the media pager with its info card (AddressComposeLambda 3), sharing the page index, the media
 * on it, the gallery state and the info / gallery flags the two set. The bottom bar
 * (app.helpers.AppUtils.ShareBar) shares the media on the page (the album's share sheet), rates it
 * and opens its AI edit (ActionRunner 22).
 */
internal fun ScreenParts.mediaDetailsContent(
    model: MediaDetailsDataUiModel,
    onEvent: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int,
) = composer.runComposable { MediaDetailsContent(model, onEvent) }

@Composable
private fun MediaDetailsContent(model: MediaDetailsDataUiModel, events: Function1<Any?, Unit>) {
    // The edit button's event is tracked by the view model and opens the media's AI editor.
    val navigator = koinInject<Navigator>()
    val onEvent = remember(events) {
        { event: Any? ->
            if (event is OnMiveRelClicked && event.mediaId != null) navigator.eventLauncher.launchEvent(NavigateToRoute(MiveRelRoute(event.mediaId), null))
            events(event)
        }
    }
    val selectedIndex = remember { mutableIntStateOf(model.initialIndex) }
    val galleryState = remember { mutableStateOf<Any?>(null) }
    // The media on the selected page, which the menu bar's title and delete item read.
    val currentMedia = remember { mutableStateOf<Any?>(model.medias.getOrNull(model.initialIndex)) }
    LaunchedEffect(model, selectedIndex.intValue) { currentMedia.value = model.medias.getOrNull(selectedIndex.intValue) }
    val infoShown = remember { mutableStateOf<Any?>(false) }
    val galleryShown = remember { mutableStateOf<Any?>(false) }
    val topBar = remember(model, onEvent) { EditorContent(onEvent, model, currentMedia, infoShown) as (Composer, Int) -> Unit }
    val content = remember(model, onEvent) {
        AddressComposeLambda(model, onEvent, selectedIndex, galleryState, infoShown, galleryShown) as (Any?, Any?, Any?) -> Unit
    }
    val media = currentMedia.value as MediaDetailUiModel?
    val shareShown = remember { mutableStateOf(false) }
    if (shareShown.value && media != null) {
        val item = MediaItem(media.localId, remoteId = media.remoteId.orEmpty(), uri = media.mediaUrls.afterUri ?: media.mediaUrls.beforeUri, statusPicto = null)
        ShareSheet(null, model.albumLocalId, listOf(item)) { shareShown.value = false }
    }
    val rating = model.feedbackBottomSheetVisibility as? ShowRating
    if (rating != null && media != null) FeedbackSheet(rating, media.remoteId.orEmpty(), onEvent)
    Scaffold(
        topBar = { topBar(currentComposer, 0) },
        bottomBar = {
            if (media != null) {
                AppUtils.ShareBar(
                    Modifier, media.remoteId, R.string.media_details_edit, media.rating, { shareShown.value = true }, onEvent,
                    media.shouldShowMiveRelButton, ActionRunner(22, onEvent, media.localId), currentComposer, 0,
                )
            }
        },
        containerColor = Color(ColorPalette.paletteZ.toULong()),
    ) { padding -> content(padding, currentComposer, 0) }
}

/**
 * The feedback sheet a negative rating puts up (the details state's ShowRating) when the workspace
 * asks for feedback: media/feedback's sheet on its view model, reset for a new rating; closing it
 * hides the state again (FeedbackSheetDismissed).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FeedbackSheet(rating: ShowRating, mediaId: String, onEvent: Function1<Any?, Unit>) {
    val viewModel = koinViewModel<FeedbackViewModel>()
    LaunchedEffect(rating) {
        val shown = MediaDataUiModel(mediaId, rating.ratingId, rating.mediaVersionRemoteId)
        ConditionalResetLambda(viewModel.mediaData.value != shown || viewModel.feedbackVisible.value, viewModel, mediaId, rating.ratingId, rating.mediaVersionRemoteId)(this)
    }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val onDismiss = { onEvent(FeedbackSheetDismissed) }
    val uiState = viewModel.uiState.collectAsState()
    AppBottomSheet(sheetState, onDismiss, feedbackSheetContent(scope, sheetState, onDismiss, viewModel, mediaId, rating.ratingId, rating.mediaVersionRemoteId, uiState))
}
