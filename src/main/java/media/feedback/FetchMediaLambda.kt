/*
 * A suspend function object that rates mediaId through the view model's repository, sending
 * ratingId tagged with MediaDetailsRatingSource; the scope argument is unused.
 */
package media.feedback

import kotlinx.coroutines.CoroutineScope
import rating.MediaDetailsRatingSource
import media3.MediaVersionRatingDomainModel

internal class FetchMediaLambda(
    private val viewModel: FeedbackViewModel,
    private val mediaId: String,
    private val ratingId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.rateMediaVersion(
            mediaId,
            MediaVersionRatingDomainModel(ratingId, MediaDetailsRatingSource)
        )
    }
}
