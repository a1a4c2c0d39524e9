/*
 * A description UI event naming, by remote id, the album whose description is modified.
 */
package album.description

data class ModifyDescriptionClicked(val albumRemoteId: String) : DescriptionUiEvent
