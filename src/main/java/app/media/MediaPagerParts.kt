@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.media

// The click, effects, page content and restart of AbstractStreamDecoder's media pager and thumbnail.

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.dialog.PagerPageContent
import app.gallery.MediaGallery
import app.runtime.ComposeKey
import app.util.AbstractStreamDecoder
import kotlinx.coroutines.CoroutineScope

/** Thumbnail click: passes the thumbnail's index to onMediaClicked. Kind 0 is the only kind built. */
class MediaClickAction(private val onMediaClicked: Function1<*, *>, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            0 -> (onMediaClicked as (Int) -> Unit)(index)
            else -> TODO("MediaClickAction kind $kind")
        }
    }
}

/**
 * Keyed on the pager state: each page the pager settles on becomes the selected index and is passed
 * to onMediaSelected.
 */
class MediaSelectionEffect(
    private val pagerState: PagerState,
    private val density: Density,
    private val onMediaSelected: Function1<*, *>,
    private val selectedIndex: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            selectedIndex.intValue = page
            @Suppress("UNCHECKED_CAST")
            (onMediaSelected as (Int) -> Unit)(page)
        }
    }
}

/**
 * Keyed on the selected index: the first time the pager jumps to it, later it scrolls to it with an
 * animation.
 */
class MediaIndexEffect(
    private val pagerState: PagerState,
    private val firstLoad: MutableState<Any?>,
    private val selectedIndex: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = selectedIndex.intValue
        if (firstLoad.value as Boolean) {
            pagerState.scrollToPage(index)
            firstLoad.value = false
        } else if (pagerState.currentPage != index) {
            pagerState.animateScrollToPage(index)
        }
    }
}

/** A page of the media pager: the gallery's page drawn by PagerPageContent. */
class MediaPageContent(
    private val itemSize: Float,
    private val pagerState: PagerState,
    private val gallery: MediaGallery?,
    private val selectedIndex: MutableIntState
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            with(PagerPageContent(Dp(itemSize), pagerState, gallery!!, selectedIndex)) { scope.Content(page) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** Restarts AbstractStreamDecoder.MediaPager with the same arguments. */
class MediaPagerRestart(
    private val modifier: Modifier?,
    private val pagerState: PagerState,
    private val gallery: MediaGallery?,
    private val itemSize: Float,
    private val onMediaSelected: Function1<*, *>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AbstractStreamDecoder.MediaPager(modifier, pagerState, gallery, itemSize, onMediaSelected, composer, ComposeKey.updateChangedFlags(changed or 1))
    }
}
