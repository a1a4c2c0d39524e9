/*
 * Writes true into uploadingState, and ClearUploading or DelayThenClearUploading set it back.
 */
package app.album.sync2

class SetUploading(private val viewModel: AlbumViewModel) {
    suspend operator fun invoke() { viewModel.uploadingState.value = true }
}
