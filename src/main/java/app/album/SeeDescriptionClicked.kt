/*
 * AlbumEvent value whose only field is an album remote id.
 */
package app.album

data class SeeDescriptionClicked(val albumRemoteId: String) : AlbumEvent
