package app.share

import jobs.CoroutineJob

class SuspendTrigger(
    private val source: CoroutineJob,
) {
    /**
     * Only waits on source, with no result or error handling here.
     */
    suspend fun run() {
        source.join()
    }
}
