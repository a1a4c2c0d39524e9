/*
 * Writes true into the view model's pendingState each time it is invoked.
 */
package app.album.sync2

class SetCleaningLocalPending(private val viewModel: AlbumViewModel) {
    suspend operator fun invoke() { viewModel.pendingState.value = true }
}
