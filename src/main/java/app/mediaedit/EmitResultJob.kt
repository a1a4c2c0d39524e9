/*
 * Copies a selected floor replacement item's id into pendingEvent, and any other event type fails
 * the cast.
 */
package app.mediaedit

import app.miverel.EditEvent
import app.miverel.OnFloorReplacementItemSelected

class EmitResultJob(private val viewModel: DetailViewModel, private val event: EditEvent) {

    fun run() {
        viewModel.pendingEvent.value = (event as OnFloorReplacementItemSelected).id
    }
}
