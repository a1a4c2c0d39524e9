/*
 * Description event that names the album to edit by remote id.
 */
package app.albumdescription

data class OnEditClicked(val albumRemoteId: String) : AlbumDescriptionEvent
