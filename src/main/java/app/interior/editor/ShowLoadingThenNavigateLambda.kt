package app.interior.editor

import album.EmptyEvent
import album.MiveRel
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the state first, then emits the event.
 */
public suspend fun CoroutineScope.ShowLoadingThenNavigateLambda(viewModel: EditorViewModel) {
    // The second emit starts only after this one returns, which keeps the order.
    viewModel.mutableUiState.emit(MiveRel)
    viewModel.inputChannel.emit(EmptyEvent)
}
