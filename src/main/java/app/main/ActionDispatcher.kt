/*
 * String callback that launches viewModel.a(null) in the given scope for any kind, then at once
 * stores the received string in state.value, since launch returns without waiting for that
 * coroutine.
 */
package app.main

import N0.q0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import y0.c_2
import y0.a
import N0.*

class ActionDispatcher(
    val scope: CoroutineScope,
    val viewModel: c_2,
    val state: q0_2,
    val kind: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (kind) {
            0 -> scope.launch { viewModel.a(null) }
            else -> scope.launch { viewModel.a(null) }
        }
        state.value = it
    }
}
