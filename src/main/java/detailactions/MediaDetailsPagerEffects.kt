package detailactions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import app.dialog.PageSyncLaunchLambda
import app.dialog.PageWaitLaunchLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The media details pager's effects, as the compiled screen starts them with LaunchedEffect
 * (the trailing null is the compiled lambda's continuation).
 */

/** Follows the pager: every settled current page is written to [selectedIndex]. */
class SyncPagerLambda(
    val pagerState: PagerState,
    val selectedIndex: MutableIntState,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { pagerState.currentPage }.collect { selectedIndex.intValue = it }
    }
}

/**
 * Runs when the selected index changes: scrolls the main pager to it when they differ, then
 * reports completion to [onPageSelected] (see app.dialog.PageSyncLaunchLambda).
 */
class PageLaunchLambda(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val onPageSelected: (Any?) -> Unit,
    val selectedIndex: MutableIntState,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        PageSyncLaunchLambda(scope, pagerState, onPageSelected, selectedIndex)()
    }
}

/** Runs when the selected index changes: scrolls the gallery pager to it (see app.dialog.PageWaitLaunchLambda). */
class SyncPagerLambda2(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val selectedIndex: MutableIntState,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        PageWaitLaunchLambda(scope, pagerState, selectedIndex)()
    }
}
