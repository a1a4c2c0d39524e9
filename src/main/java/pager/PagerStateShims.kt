package pager

// rememberPagerState under the name the media details and sharing sheets call.

import N0.runComposable
import androidx.compose.foundation.pager.PagerState

object PagerStates {
    /**
     * rememberPagerState(initialPage, initialPageOffsetFraction, pageCount)$default: [defaults] bit 1
     * defaults the initial page, bit 2 the offset fraction.
     */
    @JvmStatic fun rememberPagerState(initialPage: Int, pageCount: () -> Int, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): PagerState =
        composer.runComposable {
            androidx.compose.foundation.pager.rememberPagerState(if (defaults and 1 != 0) 0 else initialPage, 0f, pageCount)
        }
}
