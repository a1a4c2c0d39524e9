package album.details.ui

import album.errors.AlbumError
import album.errors.ApiErrorSubtype
import app.album.errors.AlbumMissingError
import app.events.ActionEvent
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util6.AppUtils

// Deletes the album, then navigates back or shows an error message
internal class DeleteAlbumLambda(
    private val viewModel: AlbumDetailsViewModel,
    private val albumId: Int,
) {
    suspend operator fun invoke() {
        // The second argument is always false here; success leaves the screen.
        when (val result = viewModel.deleteAlbumUseCase.deleteAlbum(albumId, false)) {
            is SuccessResult -> viewModel.routeHandler.launcher.launchEvent(ActionEvent)
            is ErrorResult -> {
                // A non-AlbumError throws ClassCastException. AlbumMissingError goes back exactly
                // as success does; ApiErrorSubtype and other errors show different messages.
                when ((result.error as AlbumError)) {
                    is ApiErrorSubtype -> AppUtils.addListItem(
                        viewModel.snackbarHost,
                        viewModel.stringProvider.resolve(2131886393),
                        "Album Details",
                    )
                    is AlbumMissingError -> viewModel.routeHandler.launcher.launchEvent(ActionEvent)
                    else -> AppUtils.addListItem(
                        viewModel.snackbarHost,
                        viewModel.stringProvider.resolve(2131886376),
                        "Album Details",
                    )
                }
            }
        }
    }
}
