/*
 * Emits a selected style's id to skyReplacementResult; the event must be an OnStyleSelected.
 */
package app.mediaedit

import app.miverel.EditEvent
import app.miverel.OnStyleSelected

class PostSecondStringJob(private val viewModel: DetailViewModel, private val event: EditEvent) {
    suspend operator fun invoke() {
        viewModel.skyReplacementResult.emit((event as OnStyleSelected).id)
    }
}
