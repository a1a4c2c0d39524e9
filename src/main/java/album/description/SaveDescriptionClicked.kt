/*
 * A description UI event naming, by remote id, the album whose description is saved.
 */
package album.description

data class SaveDescriptionClicked(val albumRemoteId: String) : DescriptionUiEvent
