@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package x0

// Obfuscated names of androidx.compose.foundation.pager as the first commit calls them.

import N0.runComposable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer

typealias d_2 = PagerState

/** PagerStateKt. */
object O_2 {
    /** rememberPagerState(initialPage, initialPageOffsetFraction) { pageCount }. */
    @JvmStatic fun b(initialPage: Int, pageCount: Int, composer: Composer, changed: Int, defaults: Int): PagerState =
        composer.runComposable { rememberPagerState(if (defaults and 1 != 0) 0 else initialPage) { pageCount } }
}

/** PagerState's suspend members as a static holder. */
object I_2 {
    /** animateScrollToPage(page). */
    @JvmStatic suspend fun s(state: PagerState, page: Int) = state.animateScrollToPage(page)
    /** scrollToPage(page) (~: beside s = animateScrollToPage, the tab strip's jump to a page). */
    @JvmStatic suspend fun g(state: PagerState, page: Int) = state.scrollToPage(page)
}

/** PagerSnapDistance; D_2(pages) = PagerSnapDistance.atMost(pages) (PagerSnapDistanceMaxPages). */
typealias D_2 = androidx.compose.foundation.pager.PagerSnapDistance

fun D_2(pages: Int): androidx.compose.foundation.pager.PagerSnapDistance = androidx.compose.foundation.pager.PagerSnapDistance.atMost(pages)

/** The pager's NestedScrollConnection; a_2(state, orientation) = DefaultPagerNestedScrollConnection (internal in foundation). */
typealias a_2 = androidx.compose.ui.input.nestedscroll.NestedScrollConnection

fun a_2(state: PagerState, orientation: androidx.compose.foundation.gestures.Orientation): androidx.compose.ui.input.nestedscroll.NestedScrollConnection =
    androidx.compose.foundation.pager.DefaultPagerNestedScrollConnection(state, orientation)

/** PagerState members as the snapping's dragGestureDelta reads them (app.model2.ParserUtilsKt): k = layoutInfo, o = upDownDifference (packed Offset). */
fun PagerState.k(): PagerLayoutInfo = layoutInfo
fun PagerState.o(): Long = upDownDifference.packedValue

/** PagerLayoutInfo.orientation. */
val PagerLayoutInfo.e: Orientation get() = orientation
