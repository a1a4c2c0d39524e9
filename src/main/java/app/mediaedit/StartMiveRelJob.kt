/*
 * Checks a magic eraser generate click. When the remote id and the image are present, it reports
 * MagicEraserGenerateClicked through onEvent and launches EditMediaJob on the IO dispatcher in
 * viewModelScope.
 */
package app.mediaedit

import androidx.lifecycle.viewModelScope
import app.miverel.EditEvent
import app.miverel.OnMagicEraserGenerateButtonClicked
import feature.event.MagicEraserGenerateClicked
import kotlinx.coroutines.launch

class StartMiveRelJob(private val viewModel: DetailViewModel, private val event: EditEvent) {

    fun run() {
        val event = event as OnMagicEraserGenerateButtonClicked
        event.mediaRemoteId?.let { mediaRemoteId ->
            val maskImage = event.maskBitmap
            val selectedMediaUri = event.imageBitmap ?: return

            val clickEvent = MagicEraserGenerateClicked(mediaRemoteId)
            viewModel.onEvent(clickEvent)

            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                EditMediaJob(viewModel = viewModel, event = event).run()
            }
        }
    }
}
