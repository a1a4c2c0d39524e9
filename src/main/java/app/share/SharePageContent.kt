package app.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.share2.MediaSharingMediaUiModel
import app.share2.MediaSharingViewStateUiModel
import image.NetworkImage

/**
 * A page of the share screen's media pager (AddressComposeLambda kind 1): the page's media from
 * the CDN with its selection mark (the album grid's); a click selects or unselects it
 * (EventEmitAction, an OnMediaSelected for [onEvent]).
 */
@Suppress("UNCHECKED_CAST")
fun sharePageContent(onEvent: (Any?) -> Unit, viewState: MediaSharingViewStateUiModel): @Composable PagerScope.(Int) -> Unit = { page ->
    val media = viewState.medias[page] as MediaSharingMediaUiModel
    Box(Modifier.fillMaxSize().clickable(onClick = EventEmitAction(onEvent, media, viewState, 0) as () -> Unit)) {
        NetworkImage(Modifier.fillMaxSize(), media.uri, ContentScale.Crop)
        Image(painterResource(if (media.id in viewState.selectedMediaIds) 2131230992 else 2131230990), null, Modifier.align(Alignment.TopEnd))
    }
}
