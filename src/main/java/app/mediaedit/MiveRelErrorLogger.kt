/*
 * Logs a failed media load for a MiveRel result as a Throwable callback, naming the local media id
 * when kind is nonzero and the result url when kind is zero.
 */
package app.mediaedit

import app.miverel.MiveRelResultViewState
import logging.AppLogger

class MiveRelErrorLogger(
    private val kind: Int,
    private val request: MiveRelResultViewState
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        when {
            kind != 0 -> AppLogger.error("MiveRelResult - Error while loading media localId: ${request.mediaId} ${p1.message}")
            else -> AppLogger.error("MiveRelResult - Error while loading url: ${request.result?.url} ${p1.message}")
        }
    }
}
