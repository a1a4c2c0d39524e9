package app.settings2

import app.settings.ui.OpenUrlState
import app.settings.ui.ContactUsAction
import app.result2.localizedValue

/** Emits non-empty input value */
private class EmitNonBlankInput(
    private val input: ContactUsAction.Input,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        val value = "".localizedValue(input.value)
        // An empty resolved value emits nothing; whitespace-only text still passes.
        if (value.isNotEmpty()) {
            viewModel.notifications.emit(OpenUrlState(value))
        }
    }
}
