/*
 * Emits true to isUndoAvailable only when a completed edit's tool number equals the magic eraser
 * ordinal; other tools emit nothing.
 */
package app.mediaedit

import app.miverel.EditCompleteEvent
import app.miverel.EditEvent
import feature.event.EditionType as EditTool

class MagicEraserFlagUpdater(val viewModel: DetailViewModel, val event: EditEvent) {
    suspend operator fun invoke() {
        if ((event as EditCompleteEvent).tool == EditTool.MAGIC_ERASER.ordinal) viewModel.isUndoAvailable.emit(true)
    }
}
