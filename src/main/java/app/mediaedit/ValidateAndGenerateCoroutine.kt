/*
 * Checks that a generate request carries a remote id, item id, category and bitmap, and returns
 * silently if any of them is null. It then passes a SkyReplacementGenerateClicked event to
 * viewModel.onEvent and starts GenerateMediaCoroutine on the IO dispatcher with the original
 * event.
 */
package app.mediaedit

import androidx.lifecycle.viewModelScope
import feature.event.SkyReplacementGenerateClicked
import app.miverel.EditEvent
import app.miverel.OnSkyReplacementGenerateButtonClicked
import kotlinx.coroutines.launch

internal class ValidateAndGenerateCoroutine(
    private val viewModel: DetailViewModel,
    private val event: EditEvent
) {
    suspend operator fun invoke() {
        val request = event as OnSkyReplacementGenerateButtonClicked
        val remoteId = request.mediaRemoteId ?: return
        val categoryId = request.itemId ?: return
        val categoryTitle = request.itemCategory ?: return
        if (request.imageBitmap == null) return
        val possibleTargetEvent = SkyReplacementGenerateClicked(remoteId, categoryId, categoryTitle)
        viewModel.onEvent(possibleTargetEvent)
        // The launch is not awaited, so this returns as soon as generation is scheduled. The null
        // checks above are what let the non-null assertions in GenerateMediaCoroutine hold.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            GenerateMediaCoroutine(viewModel, event)()
        }
    }
}
