/*
 * Sets the view model's stateFlow to the Hidden event, replacing whatever value it held.
 */
package app.effects

import app.media.detail.Hidden as HideDialog

internal class EmitDefaultEventLambda internal constructor(
    private val viewModel: HomeViewModel
) {
    operator fun invoke() {
        val state = viewModel.stateFlow
        val event = HideDialog
        state.value = event
    }
}
