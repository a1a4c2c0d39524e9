/*
 * Receives editor input events and starts the matching work on dispatchers.io inside
 * viewModelScope, so that work is cancelled when the ViewModel is cleared. Screen state is held in
 * a StateFlow that starts at RenameIdle. One-off events such as ShowError go through a separate
 * SharedFlow. Helpers such as LocaleLoadLambda receive this ViewModel and emit into both mutable
 * flows directly.
 */
package app.interior.editor

import album.InputEvent
import album.RenameDismissed as OnLoadRequested
import album.RenameAlbumAction
import album.RenameIdle
import album.RenameLocationRequested
import album.RenameSaveClicked
import album.ShowError
import album.UiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineDispatchers
import location.LocationLocalDataSource
import app.settings.SettingsProvider
import app.collect.StateCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditorViewModel(
    @JvmField val dispatchers: CoroutineDispatchers,
    val localeRepository: LocationLocalDataSource,
    val config: SettingsProvider,
    val analytics: StateCollector,
) : ViewModel() {

    /**
     * Built with no replay and no buffer, so an emit waits for the current collectors of inputFlow
     * and is lost when nothing is collecting.
     */
    val inputChannel: MutableSharedFlow<RenameAlbumAction> = MutableSharedFlow()
    val inputFlow: SharedFlow<RenameAlbumAction> = inputChannel.asSharedFlow()

    val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(RenameIdle)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    fun handleInteraction(interactions: InputEvent) {

        // Input types other than the three below are ignored. Each matching event starts its own
        // coroutine, so two quick taps can run the same work twice at once.
        when (interactions) {
            is RenameLocationRequested -> {
                viewModelScope.launch(dispatchers.io) {
                    RequestLocationPermissionLambda(
                        viewModel = this@EditorViewModel,
                        action = interactions,
                    )
                }
            }

            is OnLoadRequested -> {
                viewModelScope.launch(dispatchers.io) {
                    ShowLoadingThenNavigateLambda(
                        viewModel = this@EditorViewModel,
                    )
                }
            }

            is RenameSaveClicked -> {
                viewModelScope.launch(dispatchers.io) {
                    SubmitFormLambda(
                        viewModel = this@EditorViewModel,
                        form = interactions,
                    )
                }
            }

        }
    }

}
