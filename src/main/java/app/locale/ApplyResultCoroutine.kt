/*
 * Suspend callback that clears the view model's error state and puts the text of an
 * OnNameInputChanged event into its message state.
 */
package app.locale

import braritix.AlbumEvent
import braritix.OnNameInputChanged
import oi.C_2

class ApplyResultCoroutine(
    val viewModel: SettingsViewModel,
    val sheetData: AlbumEvent,
) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        viewModel.errorState.value = null
        viewModel.messageState.value = (sheetData as OnNameInputChanged).input
    }
}
