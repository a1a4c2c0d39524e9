/*
 * Wraps an AwaitableState as a suspend function of CoroutineScope that runs execute and ignores
 * the scope argument.
 */
package app.mediaedit

import app.ui.AwaitableState
import app.ui.execute
import kotlinx.coroutines.CoroutineScope

class StateAwaitJob(val source: AwaitableState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        source.execute()
    }
}
