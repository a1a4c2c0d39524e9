package app.share

import kotlinx.coroutines.CoroutineScope

/**
 * The block PreferencesViewModel.launchRequest launches: runs the caller's suspend function
 * (a Function1 taking the continuation) in the launched coroutine. [continuation] is the lambda's
 * own and unused.
 */
class SuspendBlock(
    private val block: suspend () -> Unit,
    @Suppress("unused") private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}
