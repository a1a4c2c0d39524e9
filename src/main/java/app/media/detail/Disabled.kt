package app.media.detail

/**
 * The media has no rating or no version to rate.
 */
internal data object Disabled : FeedbackState
