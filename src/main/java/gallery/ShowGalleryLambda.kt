package gallery

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.media.detail.MediaDetailsDataUiModel
import app.theme.Dimens
import image.RemoteImageKt

/**
 * Pager pages of the media screens, by kind. Kind 3 is one page of the media details pager: the
 * media at that index (its after image when there is one, else its before image), fitted to the page.
 */
internal class ShowGalleryLambda(val details: MediaDetailsDataUiModel, val kind: Int) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        when (kind) {
            3 -> {
                val media = details.medias[page]
                RemoteImageKt.RemoteImage(
                    Modifier.fillMaxSize().padding(top = Dp(Dimens.spacingMedium)),
                    media.mediaUrls.afterUri ?: media.mediaUrls.beforeUri, null, null, ContentScale.Fit, 0,
                    null, null, null, 0, 0, details.showWatermark, composer, 0, 0, 0
                )
            }
            else -> TODO("ShowGalleryLambda kind $kind")
        }
    }
}
