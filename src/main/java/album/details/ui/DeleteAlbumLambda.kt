/*
 * Deletes an album through the view model's use case and reacts to the outcome: success or a
 * missing album launches ActionEvent, an ApiErrorSubtype error shows one snackbar string, and any
 * other error shows another, both tagged "Album Details".
 */
package album.details.ui

import album.errors.AlbumError
import album.errors.ApiErrorSubtype
import app.album.errors.AlbumMissingError
import app.events.ActionEvent
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util6.addListItem

// Deletes the album, then navigates back or shows an error message
internal class DeleteAlbumLambda(
    private val viewModel: AlbumDetailsViewModel,
    private val albumId: Int,
) {
    suspend operator fun invoke() {
        when (val result = viewModel.deleteAlbumUseCase(albumId, false)) {
            is SuccessResult -> viewModel.routeHandler.eventLauncher.launchEvent(ActionEvent)
            is ErrorResult -> {
                // The error must be an AlbumError, otherwise the cast throws; an album that is
                // already missing is handled like a successful delete.
                when ((result.error as AlbumError)) {
                    is ApiErrorSubtype -> viewModel.snackbarHost.addListItem(
                        viewModel.stringProvider.getString(2131886393),
                        "Album Details",
                    )
                    is AlbumMissingError -> viewModel.routeHandler.eventLauncher.launchEvent(ActionEvent)
                    else -> viewModel.snackbarHost.addListItem(
                        viewModel.stringProvider.getString(2131886376),
                        "Album Details",
                    )
                }
            }
        }
    }
}
