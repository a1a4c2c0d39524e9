/*
 * A description UI event naming, by remote id, the album whose description is edited.
 */
package album.description

data class EditDescriptionClicked(val albumRemoteId: String) : DescriptionUiEvent
