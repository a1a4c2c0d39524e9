package app.anchors

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

// foundation MutatorMutex's state (private in the library): the running mutator and the lock
// that PriorityMutateLambda takes.

internal class PriorityMutex {
    val currentMutator = AtomicReference<Mutator?>(null)
    val mutex = Mutex()
}

/** One running mutation: its priority and the job a higher-priority caller cancels. */
internal class Mutator(val priority: MutatePriority, val job: Job)
