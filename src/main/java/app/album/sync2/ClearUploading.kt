/*
 * Writes false into the view model's uploadingState each time it is invoked.
 */
package app.album.sync2

class ClearUploading(private val viewModel: AlbumViewModel) {
    suspend operator fun invoke() { viewModel.uploadingState.value = false }
}
