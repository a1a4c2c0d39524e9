package app.media.detail

/**
 * A thumbs-down rates at once, without the feedback sheet.
 */
internal data object NoFeedback : NegativeClickBehavior
