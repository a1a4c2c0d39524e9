package media3

/**
 * How a media version is rated: not yet (DefaultRatingType), or positively / negatively
 * (app.media.domain.PositiveRating / NegativeRating), stored as the positive_rating and
 * negative_rating flags of media_rating.
 */
interface FloorReplacementViewState

/** A version nobody rated yet. */
data object DefaultRatingType : FloorReplacementViewState
