/*
 * Fetches the media item named by an OnMediaDeleteClicked event's localId from the view model's
 * repository. If the repository returns an error that is a not-found error, it adds a list item
 * with the item_not_found text to the analytics tracker. A successful fetch causes no further
 * action here.
 */
package app.effects

import com.cyvinor.realtors.R
import errors.AlbumError
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.media.detail.MediaDetailEvent
import app.media.detail.OnMediaDeleteClicked
import media3.NotFoundError as MediaNotFound
import app.strings.StringResolver
import app.util6.AppUtils
import kotlin.NoWhenBranchMatchedException

internal class FetchMediaLambda internal constructor(
    private val viewModel: HomeViewModel,
    private val mediaId: MediaDetailEvent
) {
    suspend operator fun invoke() {
        // Any other event subtype fails this cast with ClassCastException.
        val localId = (mediaId as OnMediaDeleteClicked).localId
        val result = viewModel.mediaRepository.fetch(localId)
        if (result is SuccessResult<*>) {
            val data = result.success
        } else {
            if (result !is ErrorResult<*>) {
                // A result that is neither a success nor an error ends the call with this
                // exception.
                throw NoWhenBranchMatchedException()
            }
            // A missing media item is reported to the user.
            if ((result.error as AlbumError) is MediaNotFound) {
                val resID = (viewModel.dispatcherProvider as StringResolver).getString(R.string.item_not_found)
                val title = "Media Details"
                val extra = null
                AppUtils.addListItem(viewModel.analyticsTracker, resID, title, extra, 124)
            }
        }
    }
}
