/*
 * Description event with remote id, text and string-only commute details.
 */
package app.albumdescription

data class OnCopyDescriptionClicked(
    val albumRemoteId: String,
    val description: String,
    val commuteDetails: Map<String, String>,
) : AlbumDescriptionEvent
