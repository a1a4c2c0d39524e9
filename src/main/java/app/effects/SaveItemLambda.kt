/*
 * Casts the event to OnPositiveRatingClicked and saves a PositiveRating for its ratingId under the
 * event's mediaVersionRemoteId through ingestionLocale. It suspends until save returns.
 */
package app.effects

import app.media.detail.MediaDetailEvent
import app.media.detail.OnPositiveRatingClicked as PositiveRatingClicked
import media3.MediaVersionRatingDomainModel
import app.media.domain.PositiveRating

internal class SaveItemLambda internal constructor(
    private val viewModel: HomeViewModel,
    private val item: MediaDetailEvent
) {
    suspend operator fun invoke() {
        val saver = viewModel.ingestionLocale
        // Any other MediaDetailEvent subtype fails this cast with ClassCastException.
        val event = item as PositiveRatingClicked
        val remoteId = event.mediaVersionRemoteId
        val rating = MediaVersionRatingDomainModel(event.ratingId, PositiveRating)
        saver.save(remoteId, rating)
    }
}
