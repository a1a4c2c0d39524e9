/*
 * Identical to SuspendActionLambdaQ: one suspending call to action.b(), nothing else.
 */
package app.mediaedit

import K0.s2_2
import kotlinx.coroutines.CoroutineScope
import K0.*

class SuspendActionLambdaX(
    private val action: s2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.b()
    }
}
