/*
 * Resolves a URL from the terms click's urls with localizedValue and emits an open-URL event,
 * skipping an empty result so nothing opens for a missing link.
 */
package app.settings2

import app.settings.ui.OpenUrlState
import app.settings.ui.OnTermsClicked
import app.common.localizedValue

/** Emits non-empty input value */
internal class EmitNonBlankInput(
    private val input: OnTermsClicked,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        val value = localizedValue("", input.urls)
        if (value.isNotEmpty()) {
            viewModel.events.emit(OpenUrlState(value))
        }
    }
}
