/*
 * Suspends the caller until the given job completes, by joining it.
 */
package app.share

import jobs.CoroutineJob
import jobs.join

class SuspendTrigger(
    private val source: CoroutineJob,
) {
    suspend fun run() {
        source.join()
    }
}
