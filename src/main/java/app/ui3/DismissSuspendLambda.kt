package app.ui3

import K0.s2_2
import K0.*

/**
 * Same call as confirm, cancel and retry: all run viewModel.b().
 */
suspend fun dismiss(viewModel: s2_2) { viewModel.b() }

/** [dismiss] as the object app.album.sync2.LaunchAction launches (kind 2). */
class DismissSuspendLambda(private val viewModel: s2_2) {
    suspend operator fun invoke() = dismiss(viewModel)
}
