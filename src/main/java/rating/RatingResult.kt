package rating

/**
 * What the app-rating sheet shows for the rating given: the reasons to pick for 1 to 3 stars
 * (Rating1to3), the 4- and 5-star answers, or nothing.
 */
sealed interface RatingResult

data object Rating4Result : RatingResult

data object Rating5Result : RatingResult

data object NoRatingResult : RatingResult
