package app.miverel

/**
 * What the media edition result screen reports: save (OnSaveClicked, as a copy or over the
 * original), discard of the generated image, or a cancelled edition.
 */
sealed interface EditRequest

/** The generated image of this media is discarded. */
data class MediaEditEvent(val mediaId: Int) : EditRequest

/** The edition was cancelled before a result came. */
data object MediaEditCancelEvent : EditRequest
