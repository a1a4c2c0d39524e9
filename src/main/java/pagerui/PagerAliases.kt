/*
 * Forwards the sheets' horizontal pager call to DefaultPagers.horizontalPager, putting a null in
 * as its tenth argument and adding bit 512 to the defaults mask.
 */
package pagerui

// HorizontalPager(...)$default (see app.model2.DefaultPagers) as the sharing and media details
// sheets call it: the tenth argument is the page key, reverseLayout takes its default.

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * Holds the one pager entry point as a static member, so Java callers reach it directly.
 */
object ContainerScope {
    /**
     * The inserted null sits before key, so key and each later argument move one place right.
     * Or-ing 512 keeps the caller's own default bits: defaults 4 becomes 516, and 512 stays 512.
     */
    @JvmStatic fun horizontalPager(
        state: PagerState, modifier: Modifier, contentPadding: PaddingValues?, pageSize: PageSize?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean,
        key: Function1<*, *>?, pageNestedScrollConnection: NestedScrollConnection?, snapPosition: Any?, pageContent: Any,
        composer: Composer, changed: Int, defaults: Int
    ) = app.model2.DefaultPagers.horizontalPager(
        state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior,
        userScrollEnabled, null, key, pageNestedScrollConnection, pageContent, composer, changed, defaults or 512
    )
}
