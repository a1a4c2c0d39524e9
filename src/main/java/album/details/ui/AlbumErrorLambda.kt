/*
 * Clears the loading flag on the details view model, asks its navigator to resolve the album's
 * status by id and name, and posts a snackbar message only when that call fails, with the text
 * chosen by the kind of error.
 */
package album.details.ui

import com.cyvinor.realtors.R
import app.errors.ApiErrorSubtype
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.strings.StringResolver
import app.util6.addListItem

internal class AlbumErrorLambda(
    private val viewModel: AlbumDetailsViewModel,
    private val albumId: Int,
    private val name: String
) {
    suspend operator fun invoke() {
        // Loading is switched off before the status call and is not set again here, so it stays
        // off whatever that call returns.
        viewModel.loadingState.updateValue(null, false)
        when (val result = viewModel.navigator.resolveAlbumStatus(albumId, name)) {
            is SuccessResult -> {}
            is ErrorResult -> when (result.error) {
                is ApiErrorSubtype ->
                    viewModel.snackbarHost.addListItem(
                        (viewModel.stringProvider as StringResolver).getString(R.string.history_details_upload_error),
                        "Album Details"
                    )
                else ->
                    viewModel.snackbarHost.addListItem(
                        (viewModel.stringProvider as StringResolver).getString(R.string.album_details_needs_to_be_edited_will_send),
                        "Album Details"
                    )
            }
        }
    }
}
