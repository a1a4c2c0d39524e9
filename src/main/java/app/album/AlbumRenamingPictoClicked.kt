/*
 * AlbumEvent value carrying only an album remote id, compared by value.
 */
package app.album

data class AlbumRenamingPictoClicked(val albumRemoteId: String) : AlbumEvent
