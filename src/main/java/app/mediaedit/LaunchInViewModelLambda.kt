package app.mediaedit

import androidx.lifecycle.viewModelScope
import feature.event.EditorScreenOpened
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches [EmitModeLambda] on the view model's scope, then sends [EditorScreenOpened] to the view model.
class LaunchInViewModelLambda(
    private val viewModel: DetailViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // launch returns at once, so EditorScreenOpened is sent without waiting for
        // EmitModeLambda, which runs on the repository's dispatcher.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io, block = EmitModeLambda(viewModel, kind))
        viewModel.onEvent(EditorScreenOpened)
    }
}
