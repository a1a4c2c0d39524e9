/*
 * Draws one pager page as a media thumbnail that shrinks as the page moves away from the pager's
 * current position. Content derives the page's signed offset from the pager, turns it into a scale
 * inside a graphics layer, picks the thumbnail URL by index and passes a callback that stores a
 * page number in the shared IntHolder.
 */
package app.dialog

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import app.media.detail.MediaDetailsGalleryDataUiModel
import app.pager.Pager
import app.pager.PagerScope
import app.runtime.IntHolder
import app.util.AbstractStreamDecoder
import kotlin.math.absoluteValue

internal class PagerPageContent(
    private val pageSize: Dp,
    private val pagerState: Pager,
    private val pathState: MediaDetailsGalleryDataUiModel,
    private val state: IntHolder
) {
  @Composable
  fun PagerScope.Content(
    index: Int,
  ) {
    var modifier = Modifier.size(pageSize)
    val pageOffset =
            pagerState.currentPage - index + pagerState.currentPageOffsetFraction
    modifier =
            modifier.graphicsLayer (
                    object :
                            Function1<GraphicsLayerScope, Unit> {
                      override fun invoke(
                        `$this$graphicsLayer`: GraphicsLayerScope,
                      ) {
                        // An offset of 0 gives scale 1.0, and a distance of one page or more gives
                        // 0.9. For example, with currentPage 2, index 3 and fraction 0.25, the
                        // offset is -0.75 and the scale is 0.925.
                        val scale = 0.9f + 0.1f * (1f - pageOffset.absoluteValue.coerceIn(0f, 1f))
                        `$this$graphicsLayer`.scaleX = scale
                        `$this$graphicsLayer`.scaleY = scale
                      }
                    })
    val value = pathState.mediaThumbnailUrls[index]
    val res = remember {
      { page: Int -> state.value = page }
    }
    AbstractStreamDecoder.MediaThumbnail(modifier, value, index, res, currentComposer, 0)
  }
}
