/*
 * Suspend callback that empties the view model's message state and leaves its error state as is.
 */
package app.locale

import oi.C_2

class ClearStatusCoroutine(
    val viewModel: SettingsViewModel,
) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        viewModel.messageState.value = ""
    }
}
