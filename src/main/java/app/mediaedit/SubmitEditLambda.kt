/*
 * Validates a wall painting generate event, logs WallPaintingGenerateClicked through the view
 * model, then starts MediaEditSaveLambda in the background.
 */
package app.mediaedit

import androidx.lifecycle.viewModelScope
import app.miverel.OnWallPaintingGenerateButtonClicked
import feature.event.WallPaintingGenerateClicked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts the wall painting generation once every required value of the event is set. */
internal class SubmitEditLambda(private val viewModel: DetailViewModel, private val event: OnWallPaintingGenerateButtonClicked) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A null in any of the seven fields returns before anything is logged or launched, which
        // is what keeps MediaEditSaveLambda's !! assertions from throwing.
        val mediaRemoteId = event.mediaRemoteId ?: return
        val itemId = event.itemId ?: return
        event.wallColor ?: return
        event.doorColor ?: return
        event.floorFrameColor ?: return
        event.ceilingColor ?: return
        event.imageBitmap ?: return
        viewModel.onEvent(WallPaintingGenerateClicked(mediaRemoteId, itemId))
        // The work runs in viewModelScope on the io dispatcher rather than in the passed scope, so
        // invoke returns as soon as it has launched.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            MediaEditSaveLambda(viewModel, event)(this)
        }
    }
}
