/*
 * Logs a media load failure through AppLogger.logger, with the media's remoteId and the error
 * message, and serves as a (Throwable) -> Unit handler. The kind fixed at construction picks the
 * prefix: 0, 1 and 2 all give MediaDetailScreen, and any other value, such as 5, gives
 * MediaDetailsFullScreenGallery.
 */
package app.dialog

import app.media.detail.MediaDetailUiModel
import logging.AppLogger

/**
 * Logs detail-screen load failures using the app's logger.
 */
internal class MediaErrorLogger(
    private val kind: Int,
    private val media: MediaDetailUiModel,
) : (Throwable) -> Unit {
    /**
     * A throwable whose message is null logs the text null there, since Kotlin string templates
     * render null that way.
     */
    override fun invoke(error: Throwable) {
        when (kind) {
            0 -> AppLogger.logger.log(
                "MediaDetailScreen - Error while loading media remoteId: ${media.remoteId} ${error.message}"
            )
            1 -> AppLogger.logger.log(
                "MediaDetailScreen - Error while loading media remoteId: ${media.remoteId} ${error.message}"
            )
            2 -> AppLogger.logger.log(
                "MediaDetailScreen - Error while loading media remoteId: ${media.remoteId} ${error.message}"
            )
            else -> AppLogger.logger.log(
                "MediaDetailsFullScreenGallery - Error while loading media remoteId: ${media.remoteId} ${error.message}"
            )
        }
    }
}
