/*
 * Asks the album status use case to sync pending work for one id.
 */
package album.details.ui

internal class RetryLambda(
    private val viewModel: AlbumDetailsViewModel,
    private val id: Int
) {
    suspend operator fun invoke() {
        viewModel.albumStatusUseCase.syncPending(id)
    }
}
