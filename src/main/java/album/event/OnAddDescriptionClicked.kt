/*
 * ObservableQueryCallable event holding an album's local and remote ids for adding a description.
 */
package album.event

data class OnAddDescriptionClicked(
    val albumLocalId: Int,
    val albumRemoteId: String
) : ObservableQueryCallable
