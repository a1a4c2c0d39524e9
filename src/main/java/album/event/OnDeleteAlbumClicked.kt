/*
 * Event carrying the local and remote ids of the album to delete.
 */
package album.event

data class OnDeleteAlbumClicked(
    val albumLocalId: Int,
    val albumRemoteId: String
) : ObservableQueryCallable
