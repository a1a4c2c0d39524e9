@file:Suppress("UNCHECKED_CAST", "unused")

package app.pager

// Readable renames of androidx.compose.foundation.pager / gestures used by app.util4.PlatformHelpers.

import N0.runComposable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer

typealias ViewSpec = androidx.compose.foundation.gestures.BringIntoViewSpec

/** rememberPagerState(initialPage, pageCount = pageCount); bit 1 of defaults leaves initialPage at 0. */
object PagerStates {
    @JvmStatic fun remember(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): PagerState =
        composer.runComposable {
            rememberPagerState(if (defaults and 1 != 0) 0 else initialPage, pageCount = pageCount as () -> Int)
        }
}
