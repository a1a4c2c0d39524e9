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

/** The medias downloaded to the device (the share sheet's download button). */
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

/** The medias sent to the user by e-mail, with or without the watermark. */
class EmailShareEvent(
    private val mediaCount: Int,
    override val includeWatermark: Boolean,
) : WatermarkedShareAction {
    override fun mediaNumber(): Int = mediaCount

    override fun shareMethod(): String = "email"
}
