/*
 * Casts the event to OnNegativeRatingClicked and saves a NegativeRating for its ratingId under the
 * event's mediaVersionRemoteId through ingestionLocale. It suspends until save returns.
 */
package app.effects

import app.media.detail.MediaDetailEvent
import app.media.detail.OnNegativeRatingClicked as NegativeRatingClicked
import media3.MediaVersionRatingDomainModel
import app.media.domain.NegativeRating

internal class SaveOtherItemLambda internal constructor(
    private val viewModel: HomeViewModel,
    private val item: MediaDetailEvent
) {
    suspend operator fun invoke() {
        val saver = viewModel.ingestionLocale
        // Any other MediaDetailEvent subtype fails this cast with ClassCastException.
        val event = item as NegativeRatingClicked
        val remoteId = event.mediaVersionRemoteId
        val rating = MediaVersionRatingDomainModel(event.ratingId, NegativeRating)
        saver.save(remoteId, rating)
    }
}
