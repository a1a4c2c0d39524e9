package rating

import app.datasource.DataSource

/**
 * A RatingResult that carries the rating value with a DataSource of reasons; nothing here limits
 * the value of rating.
 */
data class Rating1to3(
    val rating: Int,
    val reasons: DataSource,
) : RatingResult
