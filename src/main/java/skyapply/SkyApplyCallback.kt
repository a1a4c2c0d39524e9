package skyapply

/**
 * The sky sheet's apply button (AbstractClientBase.SkyReplacementItem): app.media3.ImageResultCallback,
 * its kind 1 (the selected sky's generate event for the media, handed to the screen's callback).
 */
typealias SkyApplyCallback = app.media3.ImageResultCallback
