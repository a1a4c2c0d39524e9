package app.media.detail

/**
 * A rated media of another kind.
 */
internal data object Unknown : MediaType
