/*
 * An immutable value holding the three ids that identify the media being rated.
 */
package media.feedback

data class MediaDataUiModel(
    val mediaId: String,
    val ratingId: Int,
    val mediaVersionRemoteId: String,
)
