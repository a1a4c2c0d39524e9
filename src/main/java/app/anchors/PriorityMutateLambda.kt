/*
 * Claims the PriorityMutex by swapping its currentMutator in a compare-and-set loop, then holds
 * its mutex while the block runs. A newcomer with lower priority than the current mutator is
 * rejected with CancellationException. One with equal or higher priority replaces the current
 * mutator and cancels its job. After the block, currentMutator is cleared only if it still refers
 * to this mutator.
 */
package app.anchors

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Runs a block under the mutex after cancelling a running mutation of lower or equal priority.

internal class PriorityMutateLambda<R>(
    private val priority: MutatePriority,
    private val mutatorMutex: PriorityMutex,
    private val initialBlock: suspend () -> R,
) {

    suspend fun run(scope: CoroutineScope): R {
        // The calling scope must have a Job in its context, or the !! throws.
        val newMutator = Mutator(priority, scope.coroutineContext[Job]!!)
        var canCompareAndSet: Boolean
        while (true) {
            val currentMutator = mutatorMutex.currentMutator.get()
            if (currentMutator != null && newMutator.priority.compareTo(currentMutator.priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            canCompareAndSet = mutatorMutex.currentMutator.compareAndSet(currentMutator, newMutator)
            if (canCompareAndSet) {
                if (currentMutator != null) {
                    currentMutator.job.cancel(null)
                }
                break
            }
        }
        // Locking only after cancelling means this block waits until the replaced mutator reaches
        // its finally and unlocks.
        mutatorMutex.mutex.lock()
        try {
            try {
                return initialBlock()
            } finally {
                do {
                    canCompareAndSet = mutatorMutex.currentMutator.compareAndSet(newMutator, null)
                    if (canCompareAndSet) break
                } while (mutatorMutex.currentMutator.get() === newMutator)
            }
        } finally {
            mutatorMutex.mutex.unlock()
        }
    }
}
