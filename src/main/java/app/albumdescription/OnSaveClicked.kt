/*
 * Description event with both album ids, text and string-valued extra data.
 */
package app.albumdescription

data class OnSaveClicked(
    val albumLocalId: Int,
    val albumRemoteId: String,
    val description: String,
    val extraData: Map<String, String>,
) : AlbumDescriptionEvent
