/*
 * Same body as SuspendActionLambdaQ: suspends on action.b(), scope argument left unused.
 */
package app.mediaedit

import K0.s2_2
import kotlinx.coroutines.CoroutineScope
import K0.*

class SuspendActionLambdaU(
    private val action: s2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.b()
    }
}
