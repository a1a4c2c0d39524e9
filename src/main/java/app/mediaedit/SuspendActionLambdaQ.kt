package app.mediaedit

import K0.s2_2
import kotlinx.coroutines.CoroutineScope
import K0.*

// Runs the sheet state's suspending action in the launching scope.
class SuspendActionLambdaQ(
    private val action: s2_2,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only once action.b() has returned, in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action.b()
    }
}
