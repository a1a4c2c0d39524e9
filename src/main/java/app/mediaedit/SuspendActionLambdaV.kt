/*
 * Coroutine block that only awaits b on the held s2_2; scope ignored.
 */
package app.mediaedit

import K0.s2_2
import kotlinx.coroutines.CoroutineScope
import K0.*

class SuspendActionLambdaV(
    private val action: s2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.b()
    }
}
