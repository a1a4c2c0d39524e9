/*
 * Event that identifies the album only by its remote id.
 */
package album.event

data class OnAlbumRenamePictoClicked(
    val albumRemoteId: String
) : ObservableQueryCallable
