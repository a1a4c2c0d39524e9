/*
 * AlbumEvent holding an album remote id; equal ids give equal events.
 */
package app.album

data class DeleteAlbumDialogPositiveClicked(val albumRemoteId: String) : AlbumEvent
