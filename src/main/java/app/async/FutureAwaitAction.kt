/*
 * Awaits a Guava ListenableFuture from a coroutine and then calls onComplete. A future that is
 * already done is read at once. Otherwise the coroutine suspends on a listener that runs on the
 * direct executor. onComplete runs only after normal completion, because failures and cancellation
 * leave run by throwing.
 */
package app.async

import app.common.util.awaitUninterruptibly
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class FutureAwaitAction(
    val future: ListenableFuture<*>,
    val onComplete: () -> Unit,
) {
    suspend fun run() {
        // Set only when the future was already done, so the suspending path is skipped.
        var completed = false
        try {
            if (future.isDone) {
                future.awaitUninterruptibly()
                completed = true
            }
        } catch (exception: ExecutionException) {
            // Rethrows the future's own failure rather than the ExecutionException wrapper.
            throw exception.cause!!
        }

        if (!completed) {
            // Suspends until the future completes; cancelling the coroutine cancels the future.
            suspendCancellableCoroutine<Any?> { continuation ->
                future.addListener(
                    {
                        try {
                            continuation.resume(future.awaitUninterruptibly())
                        } catch (exception: ExecutionException) {
                            continuation.resumeWithException(exception.cause!!)
                        } catch (exception: CancellationException) {
                            // A cancelled future cancels the waiting coroutine instead of resuming
                            // it.
                            continuation.cancel(exception)
                        }
                    },
                    MoreExecutors.directExecutor(),
                )
                continuation.invokeOnCancellation {
                    future.cancel(true)
                }
            }
        }

        onComplete()
    }
}
