/*
 * Sets viewModel.flag before selectAlbum(entityId) runs, so the flag is already in place.
 */
package app.album.sync2

class ApplyFlagAndRun(private val entityId: Int, private val viewModel: AlbumViewModel, private val workManager: Boolean) {
    suspend operator fun invoke() { viewModel.flag = workManager; viewModel.selectAlbum(entityId) }
}
