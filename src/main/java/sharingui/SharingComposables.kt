/*
 * Lays out the gallery thumbnails in a HorizontalPager whose state the caller owns, each page
 * drawing AbstractStreamDecoder.MediaThumbnail within the composer handed in.
 */
package sharingui

import N0.runComposable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.media.detail.MediaDetailsGalleryDataUiModel
import app.theme.Dimens
import app.util.AbstractStreamDecoder

/** Pieces of the media screens' sheets. */
object SharingComposables {
    /**
     * The media details gallery strip: one thumbnail page per url of [gallery], [pageSpacing] dp
     * apart, each handing its index to [onMediaClicked] when clicked.
     */
    @JvmStatic internal fun galleryPager(
        modifier: Modifier, pagerState: PagerState, gallery: MediaDetailsGalleryDataUiModel, pageSpacing: Float,
        onMediaClicked: (Any?) -> Unit, composer: Composer, changed: Int
    ) = composer.runComposable {
        // One Dp sizes both each pager slot and its thumbnail, so a thumbnail fills its page; an
        // icon size of 24 would give 48 dp pages.
        val thumbnailSize = Dp(Dimens.iconSize * 2)
        // The page count comes from pagerState, and page indexes mediaThumbnailUrls, so that count
        // must not exceed the url list's size.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = Dp(Dimens.spacingLarge)),
            pageSize = PageSize.Fixed(thumbnailSize),
            pageSpacing = Dp(pageSpacing),
        ) { page ->
            AbstractStreamDecoder.MediaThumbnail(
                Modifier.size(thumbnailSize), gallery.mediaThumbnailUrls[page], page, onMediaClicked, currentComposer, 0
            )
        }
    }
}
