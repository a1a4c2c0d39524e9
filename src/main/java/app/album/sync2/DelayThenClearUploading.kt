/*
 * Waits 100 milliseconds, then writes false into the view model's uploadingState.
 */
package app.album.sync2

import kotlinx.coroutines.delay

class DelayThenClearUploading(private val viewModel: AlbumViewModel) {
    suspend operator fun invoke() { delay(100); viewModel.uploadingState.value = false }
}
