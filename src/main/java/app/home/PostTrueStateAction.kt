/*
 * Wraps true in ViewStateReady and posts it as the credits state.
 */
package app.home

import braritix.ViewStateReady

internal class PostTrueStateAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.creditsState.value = ViewStateReady(true)
    }
}
