/*
 * Wraps non-empty text in an open-URL event; the check is isNotEmpty, so whitespace passes.
 */
package app.settings2

import app.settings.ui.OpenUrlState

/** Emits string event */
internal class EmitStringEvent(
    private val text: String,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {

        if (text.isNotEmpty()) {
            viewModel.events.emit(OpenUrlState(text))
        }
    }
}
