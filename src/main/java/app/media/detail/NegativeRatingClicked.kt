/*
 * Media detail event for a negative rating that also carries whether feedback should be shown.
 */
package app.media.detail

data class OnNegativeRatingClicked(
    val mediaId: String?,
    val ratingId: Int,
    val mediaVersionRemoteId: String,
    val shouldShowFeedback: Boolean,
) : MediaDetailEvent
