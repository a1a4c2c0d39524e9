/*
 * Calls b() on the given state holder and ignores the coroutine scope.
 */
package app.interior.editor

import K0.s2_2
import kotlinx.coroutines.CoroutineScope
import K0.*

public suspend fun CoroutineScope.RetryStateLambda(viewModel: s2_2) {
    viewModel.b()
}
