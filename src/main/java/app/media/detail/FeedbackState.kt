package app.media.detail

/**
 * Whether a media can be rated: Enabled (with its rating and version) or Disabled.
 */
internal sealed interface FeedbackState
