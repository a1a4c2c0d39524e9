/*
 * Runs a single sync on the injected CoroutineJob.
 */
package app.rating

class RetryAlbumsAction(
    private val albumSync: CoroutineJob
) {
    suspend operator fun invoke() {
        albumSync.sync()
    }
}
