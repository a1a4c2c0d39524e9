/*
 * A description UI event that carries only the remote id of the album to copy from.
 */
package album.description

data class CopyDescriptionClicked(val albumRemoteId: String) : DescriptionUiEvent
