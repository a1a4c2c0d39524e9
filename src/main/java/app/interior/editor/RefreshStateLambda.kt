package app.interior.editor

import K0.s2_2
import kotlinx.coroutines.CoroutineScope
import K0.*

public suspend fun CoroutineScope.RefreshStateLambda(viewModel: s2_2) {
    // The whole body is a call to b; the receiver scope is unused.
    viewModel.b()
}
