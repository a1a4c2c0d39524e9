/*
 * Event carrying the local and remote ids of the album whose description is shown.
 */
package album.event

data class OnSeeDescriptionClicked(
    val albumLocalId: Int,
    val albumRemoteId: String
) : ObservableQueryCallable
