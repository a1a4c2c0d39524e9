package app.home

/**
 * Applies a search query (null or blank = no filter) and reloads from page 1.
 */
internal class ApplyQueryFilterAction(
    private val viewModel: HomeViewModel,
    private val query: String?
) {
    suspend operator fun invoke() {
        // Blank input becomes null, so "   " clears the filter like null does.
        viewModel.query = query?.takeIf { it.isNotBlank() }
        // The page reset and queue clear must come before refreshAlbums.
        viewModel.currentPage = 1
        viewModel.pendingPages.clear()
        viewModel.refreshAlbums(isInitialRefresh = true)
    }
}
