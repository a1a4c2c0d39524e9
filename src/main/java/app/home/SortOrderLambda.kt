/*
 * Applies a new album sort order: paging restarts at page one and the album list is reloaded as an
 * initial refresh.
 */
package app.home

import app.album3.RequestOptions
import app.compose.SortOrder

internal class SortOrderLambda(
    private val viewModel: HomeViewModel,
    private val sortOption: SortOrder
) : ViewModelLambda {
    override suspend fun execute() {
        viewModel.currentPage = 1
        viewModel.pendingPages.clear()
        // OLD_TO_NEW maps to ascending; every other sort option falls back to descending.
        viewModel.sortOrder = when (sortOption) {
            SortOrder.OLD_TO_NEW -> RequestOptions.ASC
            else -> RequestOptions.DESC
        }
        viewModel.refreshAlbums(isInitialRefresh = true)
    }
}
