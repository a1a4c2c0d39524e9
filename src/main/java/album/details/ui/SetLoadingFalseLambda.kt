/*
 * Suspending invoke lets a coroutine caller emit false into the view model's loadingState.
 */
package album.details.ui

// Sets loadingState to false
internal class SetLoadingFalseLambda(
    private val viewModel: AlbumDetailsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadingState.emit(false)
    }
}
