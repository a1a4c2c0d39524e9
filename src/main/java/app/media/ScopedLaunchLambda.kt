/*
 * Launches two coroutines in the given scope over the same flow: a ProgressCollector for the
 * store, then an ErrorCollector for the handler. With UNDISPATCHED, each starts on the calling
 * thread and runs until it first suspends, the progress collector first.
 */
package app.media

import app.ui.compose.Scope
import concurrency.CoroutineLauncher
import concurrency.StartMode
import concurrency.TaskScope
import gesture.DataFlow

/** Starts both collectors for [flow] undispatched in the given scope. */
class ScopedLaunchLambda(
    val flow: DataFlow,
    val collector: Store,
    val handler: Scope,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        CoroutineLauncher.launch(
            scope,
            start = StartMode.UNDISPATCHED,
            block = ProgressCollector(flow, collector, null)
        )
        CoroutineLauncher.launch(
            scope,
            start = StartMode.UNDISPATCHED,
            block = ErrorCollector(flow, handler, null)
        )
    }
}
