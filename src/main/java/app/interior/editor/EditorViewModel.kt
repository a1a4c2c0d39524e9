package app.interior.editor

import album.InputEvent
import album.OnLoadRequested
import album.RenameIdle
import album.RenameLocationRequested
import album.RenameSaveClicked
import album.ShowError
import album.UiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineDispatchers
import location.LocationLocalDataSource
import app.settings.SettingsRepository
import app.collect.StateCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditorViewModel(
    private val dispatchers: CoroutineDispatchers,
    val localeRepository: LocationLocalDataSource,
    val config: SettingsRepository,
    private val analytics: StateCollector,
) : ViewModel() {

    /**
     * No replay and no buffer: an error emitted while nothing collects is dropped, and emit
     * suspends until the current collectors receive it.
     */
    val inputChannel: MutableSharedFlow<ShowError> = MutableSharedFlow()
    val inputFlow: SharedFlow<ShowError> = inputChannel.asSharedFlow()

    /**
     * Starts idle; StateFlow keeps only the latest state and skips an emit equal to the current
     * value.
     */
    val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(RenameIdle)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * Each event starts its own coroutine on the IO dispatcher in viewModelScope, so the work is
     * cancelled when the ViewModel is cleared. Repeated events are not merged and can run at the
     * same time.
     */
    fun handleInteraction(interactions: InputEvent) {

        when (interactions) {
            RenameLocationRequested -> {
                viewModelScope.launch(dispatchers.io) {
                    // A fresh lambda is built per event; it gets this ViewModel to reach its
                    // repositories and flows.
                    RenameLocationLambda(
                        viewModel = this@EditorViewModel,
                    ).invoke()
                }
            }

            is OnLoadRequested -> {
                viewModelScope.launch(dispatchers.io) {
                    LoadRequestedLambda(
                        viewModel = this@EditorViewModel,
                        interactions = interactions,
                    ).invoke()
                }
            }

            is RenameSaveClicked -> {
                viewModelScope.launch(dispatchers.io) {
                    ShowLoadingThenNavigateLambda(
                        viewModel = this@EditorViewModel,
                        interactions = interactions,
                    ).invoke()
                }
            }

        }
    }

}
