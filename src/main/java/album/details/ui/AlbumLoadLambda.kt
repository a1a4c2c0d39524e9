/*
 * Stores the album id, then awaits ingestion, detail loading and the marking of failed albums for
 * credits, strictly in that order.
 */
package album.details.ui

internal class AlbumLoadLambda(
    private val viewModel: AlbumDetailsViewModel,
    private val albumId: Int
) {
    suspend operator fun invoke() {
        viewModel.albumState.updateValue(null, albumId)
        viewModel.ingestAlbum(albumId)
        viewModel.loadAlbumDetails(albumId)
        viewModel.creditsUseCase.markFailedAlbums(albumId)
    }
}
