package app.interior.editor

import kotlinx.coroutines.CoroutineScope
import app.share.ActionCollector2

/** Forwards every value of the view model's flow to the given callbacks; never returns normally. */
public suspend fun CoroutineScope.CollectFlowInScopeLambda(viewModel: EditorViewModel, onSuccess: (Int) -> Unit, onDismiss: () -> Unit, content: (Any?, Any?, Any?) -> Unit) {
    // Each collected value goes to one ActionCollector2, built once per call from the three
    // callbacks.
    viewModel.inputFlow.collect(ActionCollector2(onSuccess, onDismiss, content))
}
