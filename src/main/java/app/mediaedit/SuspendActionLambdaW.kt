/*
 * Awaits action.b() inside the launching coroutine; the scope parameter goes unused.
 */
package app.mediaedit

import K0.s2_2
import kotlinx.coroutines.CoroutineScope
import K0.*

class SuspendActionLambdaW(
    private val action: s2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.b()
    }
}
