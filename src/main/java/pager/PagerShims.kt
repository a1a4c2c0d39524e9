package pager

import androidx.compose.foundation.pager.PagerState

// Compose foundation's pager under the names app.async.DelayAction uses.

typealias Pager = PagerState

suspend fun Pager.scrollToPage(page: Int) = scrollToPage(page, 0f)
