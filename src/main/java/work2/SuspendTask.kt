/*
 * Adapts a ViewModelState into a suspend (CoroutineScope) -> Unit that calls emit(null) on it and
 * ignores the scope.
 */
package work2

import kotlinx.coroutines.CoroutineScope
import state.ViewModelState
import state.emit

class SuspendTask(val task: ViewModelState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.emit(null)
    }
}
