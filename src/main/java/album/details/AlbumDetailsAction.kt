package album.details

import album.event.AlbumDetailsDataUiModel
import album.event.OnAddDescriptionClicked
import album.event.OnSeeDescriptionClicked

/**
 * The album details screen's description actions (app.share.SelectionItemContent kind 1, in the
 * order album.details.ui.LoadedDescription takes them): kind 4 writes the album's description
 * again (OnAddDescriptionClicked), kind 5 opens it (OnSeeDescriptionClicked). Both go to onEvent
 * with the album's ids; album must be set by the time of the click.
 */
class AlbumDetailsAction(
    private val onEvent: Function1<Any?, Unit>,
    private val album: AlbumDetailsDataUiModel?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val album = album!!
        when (kind) {
            4 -> onEvent(OnAddDescriptionClicked(album.albumLocalId, album.albumRemoteId))
            else -> onEvent(OnSeeDescriptionClicked(album.albumLocalId, album.albumRemoteId))
        }
    }
}
