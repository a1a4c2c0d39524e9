/*
 * Checks a floor replacement generate click. When the remote id, the floor template id and the
 * image are all present, it reports FloorChangeGenerateClicked through onEvent and then launches
 * ApplyMiveRelJob on the IO dispatcher in viewModelScope.
 */
package app.mediaedit

import androidx.lifecycle.viewModelScope
import app.miverel.EditEvent
import app.miverel.OnFloorReplacementGenerateButtonClicked
import feature.event.FloorChangeGenerateClicked
import kotlinx.coroutines.launch

class LaunchMiveRelJob(private val viewModel: DetailViewModel, private val event: EditEvent) {

    fun run() {
        val event = event as OnFloorReplacementGenerateButtonClicked
        event.mediaRemoteId?.let { mediaRemoteId ->
            val floorId = event.floorTemplateId ?: return
            val selectedMediaUri = event.imageBitmap ?: return

            val clickEvent = FloorChangeGenerateClicked(mediaRemoteId, floorId)
            viewModel.onEvent(clickEvent)

            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                ApplyMiveRelJob(viewModel = viewModel, event = event).run()
            }
        }
    }
}
