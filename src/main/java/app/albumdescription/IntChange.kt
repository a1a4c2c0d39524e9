package app.albumdescription

/**
 * A changed int value, as app.callbacks.ArgConverter kind 20 wraps it.
 */
data class IntChange(val value: Int) : AlbumDescriptionInformationEvent
