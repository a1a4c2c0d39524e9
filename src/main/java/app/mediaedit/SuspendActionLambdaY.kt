/*
 * Suspends on b of the wrapped s2_2 and ignores the given scope.
 */
package app.mediaedit

import K0.s2_2
import kotlinx.coroutines.CoroutineScope
import K0.*

class SuspendActionLambdaY(
    private val action: s2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.b()
    }
}
