package app.media.domain

import media3.FloorReplacementViewState

/** Thumbs up on a media version (media details screen). */
data object PositiveRating : FloorReplacementViewState

/** Thumbs down on a media version; the feedback sheet then asks why. */
data object NegativeRating : FloorReplacementViewState
