package app.media

import app.ui.compose.Scope
import concurrency.ScopeRunner
import gesture.DataFlow

/** Runs [ScopedLaunchLambda] for the received flow through [ScopeRunner.runScoped]. */
class ScopedCollectLambda(val state: Store, val input: Scope) : suspend (DataFlow) -> Unit {
    override suspend fun invoke(input: DataFlow) {
        // this.input is the Scope handler, while the parameter input is the received flow.
        ScopeRunner.runScoped(ScopedLaunchLambda(input, state, this.input))
    }
}
