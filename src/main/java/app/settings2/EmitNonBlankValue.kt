/*
 * Emits an open-URL event for the given string; an empty string is dropped, but "  " is emitted.
 */
package app.settings2

import app.settings.ui.OpenUrlState

/** Emits non-empty value */
internal class EmitNonBlankValue(
    private val input: String,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {

        if (input.isNotEmpty()) {
            viewModel.events.emit(OpenUrlState(input))
        }
    }
}
