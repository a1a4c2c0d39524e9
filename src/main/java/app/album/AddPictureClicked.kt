/*
 * AlbumEvent value holding one album remote id, compared by value.
 */
package app.album

data class AddPictureClicked(val albumRemoteId: String) : AlbumEvent
