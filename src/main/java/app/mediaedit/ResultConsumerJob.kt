/*
 * Sets selectedTool to a selected wall painting item's id, and any other event type fails the
 * cast.
 */
package app.mediaedit

import app.miverel.EditEvent
import app.miverel.OnWallPaintingItemSelected

class ResultConsumerJob(private val viewModel: DetailViewModel, private val event: EditEvent) {

    fun run() {
        viewModel.selectedTool.value = (event as OnWallPaintingItemSelected).id
    }
}
