package app.imageedit

import app.media2.MiveRelRemoteDatasource
import kotlinx.coroutines.delay
import errors.RetryableError
import errors.TerminalError
import media.ingest.errors.ZenraNexError
import edition.StringSource as SyncDispatcher
import app.state2.SuccessResult as DecisionStateOutcome
import app.state2.ErrorResult as ErrorStateOutcome
import app.state2.Result2 as StateResult
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ResultPoller(
    val fetcher: SyncDispatcher
) {

    /**
     * Polls the process result until a value is returned.
     *
     * - at most MAX_POLLING_ATTEMPTS waits
     * - retry after each wait
     * - a RetryableError or TerminalError ends polling after the next wait
     */
    suspend fun awaitResult(entryId: String): StateResult<String> {
        var resultUrl: String? = null
        var count = 0

        // Up to 181 rounds: the first only waits, so there are at most 180 polls and about 186 s
        // of waiting (5+2+1, then 178×1 s).
        while (resultUrl == null && count <= MAX_POLLING_ATTEMPTS) {
            // Aucun poll sur le premier tour
            if (count != 0) {
                // The cast requires fetcher.datasource to be a MiveRelRemoteDatasource.
                when (val reply = (fetcher.repository as MiveRelRemoteDatasource).getProcessResult(entryId)) {
                    is DecisionStateOutcome -> resultUrl = reply.value as String
                    is ErrorStateOutcome -> {
                        val error = reply.error
                        // Other errors leave count unchanged, so polling continues.
                        if (error is RetryableError || error is TerminalError) {
                            // Arrête le polling après la prochaine attente
                            count = MAX_POLLING_ATTEMPTS
                        }
                        // Sinon on continue (retry)
                    }
                }
            }

            if (resultUrl == null) {
                // The index is the number of polls done, so 5 s before the first, then 2 s, then 1
                // s each.
                val delayTime = RETRY_DELAYS.getOrNull(count)
                    ?: DEFAULT_DELAY

                count++
                delay(delayTime)
            }
        }

        val url = resultUrl
        return if (url != null) {
            DecisionStateOutcome(url)
        } else {
            // Reached when every poll ran without a value or polling was cut short by an error.
            ErrorStateOutcome(
                ZenraNexError(5, false, false)
            )
        }
    }

    companion object {
        val DEFAULT_DELAY: Duration = 1.seconds
        val RETRY_DELAYS: List<Duration> = listOf(5.seconds, 2.seconds, DEFAULT_DELAY)
        private const val MAX_POLLING_ATTEMPTS = 180
    }
}
