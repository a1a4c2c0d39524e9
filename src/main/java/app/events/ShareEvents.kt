package app.events

import app.shareaction.QualityShareAction
import app.shareaction.WatermarkedShareAction

/** The medias shared through the system chooser (app/share/ShareFilesLambda). */
class ShareEvent(
    private val mediaCount: Int,
    private val includeOriginal: Boolean,
    private val quality: String,
) : QualityShareAction {
    override fun mediaNumber(): Int = mediaCount

    override fun shareMethod(): String = "share"

    override fun quality(): String = quality

    override fun includeOriginal(): Boolean = includeOriginal
}

/** The medias saved to the device's pictures (app/share/SaveMediaLambda). */
class DownloadEvent(
    private val mediaCount: Int,
    private val includeOriginal: Boolean,
    private val quality: String,
) : QualityShareAction {
    override fun mediaNumber(): Int = mediaCount

    override fun shareMethod(): String = "download"

    override fun quality(): String = quality

    override fun includeOriginal(): Boolean = includeOriginal
}

/** The medias the backend sends to the user by e-mail (app/share/SharePhotosCtaTracker). */
class EmailEvent(private val mediaCount: Int, override val includeWatermark: Boolean) : WatermarkedShareAction {
    override fun mediaNumber(): Int = mediaCount

    override fun shareMethod(): String = "email"
}
