package app.albumdescription

/**
 * A float value from a slider, as app.callbacks.ArgConverter kind 18 wraps it.
 */
data class FloatValue(val value: Float) : AlbumDescriptionInformationEvent
