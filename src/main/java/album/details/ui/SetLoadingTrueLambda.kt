/*
 * Counterpart of SetLoadingFalseLambda, emitting true through the same suspending loadingState
 * call.
 */
package album.details.ui

// Sets loadingState to true
internal class SetLoadingTrueLambda(
    private val viewModel: AlbumDetailsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadingState.emit(true)
    }
}
