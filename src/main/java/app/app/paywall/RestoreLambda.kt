// Written for app.address.CoroutineLauncher kind 11 (declared nowhere): hides the sheet state it is given, like its siblings ClearLambda, ReloadLambda and RefreshLambda.
package app.paywall

import K0.s2_2
import kotlinx.coroutines.CoroutineScope
import K0.*

/**
 * Only calls b() on the sheet state; the scope argument is unused.
 */
class RestoreLambda(
    private val sheetState: s2_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }
}
