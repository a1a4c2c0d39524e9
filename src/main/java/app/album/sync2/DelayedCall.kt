package app.album.sync2

import app.pager.Pager
import app.pager.scrollToPage

/** Scrolls [pagerState] to the given page [index]. */
internal class DelayedCall(
    private val pagerState: Pager,
    private val index: Int,
) {
    /**
     * Scrolls in the caller's coroutine; nothing here waits before scrolling.
     */
    suspend operator fun invoke() {
        pagerState.scrollToPage(index)
    }
}
