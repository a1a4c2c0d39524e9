/*
 * Same effect as ClearLoadingCompleted: writes false into the view model's syncingState.
 */
package app.album.sync2

class ClearLoadingCompletedAlt(private val viewModel: AlbumViewModel) {
    suspend operator fun invoke() { viewModel.syncingState.value = false }
}
