/*
 * Event carrying a new album name, the album's local id and a location flag.
 */
package album.event

data class OnAlbumNameChanged(
    val albumName: String,
    val albumLocalId: Int,
    val isLocationUsed: Boolean
) : ObservableQueryCallable
