/*
 * Emits a selected generation mode's id to floorReplacementResult; the event must be an
 * OnGenerationModeSelected.
 */
package app.mediaedit

import app.miverel.EditEvent
import app.miverel.OnGenerationModeSelected

class PostThirdStringJob(
    private val viewModel: DetailViewModel,
    private val event: EditEvent
) {
    suspend operator fun invoke() {
        viewModel.floorReplacementResult.emit((event as OnGenerationModeSelected).id)
    }
}
