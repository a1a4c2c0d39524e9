/*
 * Writes false into the view model's syncingState each time it is invoked.
 */
package app.album.sync2

class ClearLoadingCompleted(private val viewModel: AlbumViewModel) {
    suspend operator fun invoke() { viewModel.syncingState.value = false }
}
