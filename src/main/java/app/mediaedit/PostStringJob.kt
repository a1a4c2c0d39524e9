/*
 * Emits a selected room type's id to wallPaintingResult; the event must be an OnRoomTypeSelected.
 */
package app.mediaedit

import app.miverel.EditEvent
import app.miverel.OnRoomTypeSelected

class PostStringJob(private val viewModel: DetailViewModel, private val event: EditEvent) {
    suspend operator fun invoke() {
        viewModel.wallPaintingResult.emit((event as OnRoomTypeSelected).id)
    }
}
