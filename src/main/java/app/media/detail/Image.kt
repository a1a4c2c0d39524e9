package app.media.detail

/**
 * A rated image.
 */
internal data object Image : MediaType
