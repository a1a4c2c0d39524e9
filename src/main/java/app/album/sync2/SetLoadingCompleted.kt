/*
 * Writes true into syncingState, and ClearLoadingCompleted writes the matching false.
 */
package app.album.sync2

class SetLoadingCompleted(private val viewModel: AlbumViewModel) {
    suspend operator fun invoke() { viewModel.syncingState.value = true }
}
