/*
 * Keeps the pager and the shared currentPage in step. The pager first jumps, without animation, to
 * the stored page. The pager's current page is then collected as a flow, and each change is
 * written back with the matching item reported through onPageChange.
 */
package app.async

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import app.camera3.CameraShotUiModel
import kotlinx.coroutines.CoroutineScope

class TabPagerLaunch(
    private val pagerState: PagerState,
    private val currentPage: MutableIntState,
    private val onPageChange: (CameraShotUiModel) -> Unit,
    private val items: List<CameraShotUiModel>
) {

    suspend fun run(scope: CoroutineScope) {
        pagerState.scrollToPage(currentPage.intValue)

        // collect does not finish on its own, so run suspends until its coroutine is cancelled.
        snapshotFlow { pagerState.currentPage }
            .collect { index ->
                if (currentPage.intValue != index) {
                    currentPage.intValue = index
                    onPageChange(items[index])
                }
            }
    }
}
