/*
 * Sends one ShowError, holding a fixed string resource id, to inputChannel.
 */
package app.interior.editor

import album.ShowError
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.ShowStatusMessageLambda(viewModel: EditorViewModel) {
    viewModel.inputChannel.emit(ShowError(2131886419))
}
