package app.media.detail

/**
 * What a rated media is: an image, a video, or unknown.
 */
internal sealed interface MediaType
