package app.ui3

import K0.s2_2
import K0.*

/**
 * Identical to dismiss, cancel and retry; each only calls viewModel.b().
 */
suspend fun confirm(viewModel: s2_2) { viewModel.b() }

/** [confirm] as the object app.album.sync2.LaunchAction launches (default kind). */
class ConfirmSuspendLambda(private val viewModel: s2_2) {
    suspend operator fun invoke() = confirm(viewModel)
}
