/*
 * Description event identifying the album by both local and remote ids.
 */
package app.albumdescription

data class OnRegenerateClicked(
    val albumLocalId: Int,
    val albumRemoteId: String,
) : AlbumDescriptionEvent
