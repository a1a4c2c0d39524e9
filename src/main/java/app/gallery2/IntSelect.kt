package app.gallery2

/**
 * The index selected in the gallery, as app.callbacks.ArgConverter kind 14 wraps it.
 */
data class IntSelect(val index: Int)
