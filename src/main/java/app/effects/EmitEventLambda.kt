/*
 * Casts the event to OnNegativeRatingClicked and sets the view model's stateFlow to a ShowRating
 * built from its ratingId and mediaVersionRemoteId.
 */
package app.effects

import app.media.detail.MediaDetailEvent
import app.media.detail.OnNegativeRatingClicked as NegativeRatingClicked
import app.media.detail.ShowRating

internal class EmitEventLambda internal constructor(
    private val viewModel: HomeViewModel,
    private val item: MediaDetailEvent
) {
    operator fun invoke() {
        // Any other MediaDetailEvent subtype fails here with ClassCastException.
        val event = item as NegativeRatingClicked
        val showRating = ShowRating(event.ratingId, event.mediaVersionRemoteId)
        viewModel.stateFlow.value = showRating
    }
}
