/*
 * Gives PagerState shorter names and adds single-argument scroll calls, plus builders for a fixed
 * page size and a fling limit.
 */
package app.pager

import androidx.compose.foundation.pager.PagerState

// Compose foundation's pager under the names the guidelines pager uses.

typealias Pager = PagerState

/**
 * Offset fraction 0 places the page's start exactly at its snap position.
 */
suspend fun Pager.scrollToPage(page: Int) = scrollToPage(page, 0f)

suspend fun Pager.animateScrollToPage(page: Int) = animateScrollToPage(page, 0f)

/**
 * Plain aliases, so MediaPagerState and Pager are the same PagerState type and the compiler cannot
 * tell them apart.
 */
typealias PagerScope = androidx.compose.foundation.pager.PagerScope
typealias MediaPagerState = PagerState

/** PageSize.Fixed(pageSize). */
fun FixedPageSize(pageSize: Float): androidx.compose.foundation.pager.PageSize =
    androidx.compose.foundation.pager.PageSize.Fixed(androidx.compose.ui.unit.Dp(pageSize))

/** PagerSnapDistance.atMost(pages). */
fun PageFlingLimit(pages: Int): androidx.compose.foundation.pager.PagerSnapDistance =
    androidx.compose.foundation.pager.PagerSnapDistance.atMost(pages)
