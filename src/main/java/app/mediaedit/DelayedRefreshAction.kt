/*
 * Suspend callback that ignores its scope and passes viewModel and delay to x0.I_2.g.
 */
package app.mediaedit

import kotlinx.coroutines.CoroutineScope
import x0.d_2

class DelayedRefreshAction(val viewModel: d_2, val delay: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        x0.I_2.g(viewModel, delay)
    }
}
