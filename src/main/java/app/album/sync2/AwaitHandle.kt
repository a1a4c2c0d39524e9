/*
 * Suspends until the view model's mediaRepository.await returns for the given handle.
 */
package app.album.sync2

class AwaitHandle(private val viewModel: AlbumViewModel, private val handle: Int) {
    suspend operator fun invoke() { viewModel.mediaRepository.await(handle) }
}
