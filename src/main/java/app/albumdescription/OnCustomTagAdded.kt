/*
 * Information event pairing a new tag's text with selected tag ids.
 */
package app.albumdescription

data class OnCustomTagAdded(
    val tag: String,
    val currentSelectedTagIds: ArrayList<String>,
) : AlbumDescriptionInformationEvent
