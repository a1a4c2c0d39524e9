package app.interior.editor

import K0.s2_2
import kotlinx.coroutines.CoroutineScope
import K0.*

public suspend fun CoroutineScope.RefreshStateLambda(viewModel: s2_2) {
    // The whole body is a call to b; the receiver scope is unused.
    viewModel.b()
}

/** The function above as the object app.album.sync2.LaunchAction launches (kind 1). */
class RefreshStateLambda(private val viewModel: s2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.RefreshStateLambda(viewModel)
}
