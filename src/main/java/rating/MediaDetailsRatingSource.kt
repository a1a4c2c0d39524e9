package rating

import app.media.domain.NegativeRating

/** The rating the media details feedback sheet submits with its reasons: a negative one. */
typealias MediaDetailsRatingSource = NegativeRating
