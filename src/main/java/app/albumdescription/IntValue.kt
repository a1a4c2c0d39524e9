package app.albumdescription

/**
 * An int value, as app.callbacks.ArgConverter kind 19 wraps it.
 */
data class IntValue(val value: Int) : AlbumDescriptionInformationEvent
