/*
 * AlbumEvent value carrying an album remote id, which alone decides equality.
 */
package app.album

data class AddDescriptionClicked(val albumRemoteId: String) : AlbumEvent
