package app.settings2

import app.settings.ui.OpenUrlState
import app.settings.ui.ContactUsAction
import app.result2.localizedValue

/** Emits non-empty input changed value */
private class EmitNonBlankInputChanged(
    private val input: ContactUsAction.InputChanged,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        val value = "".localizedValue(input.value)
        // Same rule as EmitNonBlankInput: an empty resolved value emits nothing, whitespace does
        // not count as empty.
        if (value.isNotEmpty()) {
            viewModel.notifications.emit(OpenUrlState(value))
        }
    }
}
