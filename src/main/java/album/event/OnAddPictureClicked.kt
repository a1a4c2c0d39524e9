/*
 * Event with the remote id before the local id, the reverse of OnAddDescriptionClicked.
 */
package album.event

data class OnAddPictureClicked(
    val albumRemoteId: String,
    val albumLocalId: Int
) : ObservableQueryCallable
