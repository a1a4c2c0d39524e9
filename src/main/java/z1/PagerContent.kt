package z1

import androidx.compose.foundation.pager.PagerState
import app.share2.MediaSharingViewStateUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * The sharing sheet's pager effect, keyed on the sheet's start index: scrolls the pager to
 * [viewState]'s initialIndex (the trailing null is the compiled lambda's continuation).
 */
class PagerContent(
    val pagerState: PagerState,
    val viewState: MediaSharingViewStateUiModel,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(viewState.initialIndex)
    }
}
