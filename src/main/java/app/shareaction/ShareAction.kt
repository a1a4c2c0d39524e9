package app.shareaction

/**
 * A share of the sheet's medias as the "Share Photos CTA Clicked" event reports it
 * (app/share/SharePhotosCtaTracker): how many medias and by which way.
 */
interface ShareAction {
    fun mediaNumber(): Int

    fun shareMethod(): String
}

/** A share that may carry the workspace watermark (the e-mail share). */
interface WatermarkedShareAction : ShareAction {
    val includeWatermark: Boolean
}

/** A share of the files themselves, at a quality and with or without the original version. */
interface QualityShareAction : ShareAction {
    fun quality(): String

    fun includeOriginal(): Boolean
}
