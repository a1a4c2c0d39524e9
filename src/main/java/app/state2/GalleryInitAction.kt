/*
 * Logs a gallery init message, then invokes the held ApplyFlagAndRun action on every run call.
 */
package app.state2

import app.album.sync2.ApplyFlagAndRun
import logging.AppLogger
import oi.C_2

class GalleryInitAction(
    private val action: ApplyFlagAndRun
) {
    suspend fun run(coroutineScope: C_2) {
        AppLogger.log("GalleryViewModel - init")
        action.invoke()
    }
}
