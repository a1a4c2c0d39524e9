package app.media.detail

/**
 * A thumbs-down opens the feedback sheet (the workspace has feedback configured).
 */
internal data object WithFeedback : NegativeClickBehavior
