/*
 * Turns a feedback config and a star rating into a rating result. Ratings 1 to 3 carry a localized
 * list of reasons, 4 and 5 map to fixed results, and null or any other value gives NoRatingResult.
 */
package app.rating

import app.localization.localized
import app.workspace2.FeedbackConfig
import rating.AppRatingReasonUiModel
import rating.NoRatingResult
import rating.Rating1to3
import rating.Rating4Result
import rating.Rating5Result
import rating.RatingResult

class MapRatingReasonsAction {
    suspend operator fun invoke(it: Pair<FeedbackConfig?, Int?>): RatingResult {
        return when (it.second) {
            1, 2, 3 -> {
                // A null config or null items list falls back to EMPTY reasons.
                val reasons = it.first?.items?.map {
                    AppRatingReasonUiModel(
                        key = it.key,
                        label = "".localized(it.label),
                    )
                }?.toDataSource() ?: EMPTY
                // The non-null assertion holds because this branch matches only 1, 2 or 3.
                return Rating1to3(it.second!!, reasons)
            }

            4 -> Rating4Result
            5 -> Rating5Result
            else -> NoRatingResult
        }
    }
}
