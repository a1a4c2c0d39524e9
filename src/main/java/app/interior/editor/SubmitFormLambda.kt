/*
 * Turns a RenameSaveClicked form into a SaveName event on the view model's input channel.
 */
package app.interior.editor

import album.RenameSaveClicked
import album.SaveName
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.SubmitFormLambda(viewModel: EditorViewModel, form: RenameSaveClicked) {
    // Only the name is trimmed. For example, " Home " becomes "Home".
    viewModel.inputChannel.emit(SaveName(albumLocalId = form.albumLocalId, isLocationUsed = form.isLocationUsed, name = form.name.trim()))
}
