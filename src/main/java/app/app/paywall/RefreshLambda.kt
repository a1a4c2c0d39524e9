/*
 * A suspend lambda that calls b on its s2_2 and ignores the scope.
 */
package app.paywall

import K0.s2_2
import kotlinx.coroutines.CoroutineScope
import K0.*

class RefreshLambda(
    private val retrieveLogsUseCase: s2_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        retrieveLogsUseCase.b()
    }
}
