package app.mediaedit

import app.ui.AwaitableState

class StateAwaitJob(val source: AwaitableState) {
    suspend operator fun invoke() {
        // Suspends until execute returns, and any exception it throws reaches the caller.
        source.execute()
    }
}
