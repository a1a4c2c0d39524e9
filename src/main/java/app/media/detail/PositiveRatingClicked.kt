/*
 * Media detail event for a positive rating, identifying the media, the rating and the remote media
 * version.
 */
package app.media.detail

data class OnPositiveRatingClicked(
    val mediaId: String?,
    val ratingId: Int,
    val mediaVersionRemoteId: String,
) : MediaDetailEvent
