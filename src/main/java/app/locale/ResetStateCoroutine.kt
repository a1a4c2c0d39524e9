/*
 * Suspend callback that sets the error state to null and the message state to empty.
 */
package app.locale

import oi.C_2

class ResetStateCoroutine(
    val viewModel: SettingsViewModel,
) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        viewModel.errorState.value = null
        viewModel.messageState.value = ""
    }
}
