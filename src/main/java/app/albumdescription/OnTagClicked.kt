/*
 * Information event pairing a clicked tag id with selected tag ids.
 */
package app.albumdescription

data class OnTagClicked(
    val id: String,
    val currentSelectedTagIds: ArrayList<String>,
) : AlbumDescriptionInformationEvent
