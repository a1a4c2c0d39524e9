package app.home

import app.home2.HomeAlbumUiModel

internal class PageIndexLambda(
    private val viewModel: HomeViewModel,
    private val item: HomeAlbumUiModel
) : ViewModelLambda {
    override suspend fun execute() {
        // A missing item gives -1, whose mod 50 is 49, so no page is requested.
        val indexOfFirstUnLockedItem = viewModel.albums.map { it.album.localId }.indexOf(item.localId)
        // Pages hold 50 albums; the next page is requested once position 35 of a page is reached
        val positionInPage = indexOfFirstUnLockedItem.mod(50)
        if (positionInPage == 35) {
            // Index 85 gives ceil(1.7) = 2, so page 3 is requested.
            viewModel.currentPage = Math.ceil((indexOfFirstUnLockedItem.toDouble()) / 50).toInt() + 1
            viewModel.refreshAlbums(isInitialRefresh = true)
        }
    }
}
