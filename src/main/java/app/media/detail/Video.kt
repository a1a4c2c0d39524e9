package app.media.detail

/**
 * A rated video.
 */
internal data object Video : MediaType
