/*
 * Looks up a string resource id from the args and posts that text as a snackbar item tagged "Album
 * Details".
 */
package album.details.ui

import album.event.AlbumDetailsArgs
import album.event.AlbumIdArgs
import app.util6.addListItem

// Shows a snackbar with the string resource carried by AlbumIdArgs
internal class TrackAlbumLambda(
    private val viewModel: AlbumDetailsViewModel,
    private val args: AlbumDetailsArgs,
) {
    suspend operator fun invoke() {
        // args must be AlbumIdArgs or the cast throws; the local named albumId holds messageResId.
        val albumId = (args as AlbumIdArgs).messageResId
        viewModel.snackbarHost.addListItem(
            message = viewModel.stringProvider.getString(albumId),
            screenName = "Album Details",
        )
    }
}
