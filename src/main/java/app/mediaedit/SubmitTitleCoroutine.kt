/*
 * Sends the id of the selected sky replacement item to the detail view model's errorState flow;
 * any other event type makes the cast throw.
 */
package app.mediaedit

import app.miverel.EditEvent
import app.miverel.OnSkyReplacementItemSelected

internal class SubmitTitleCoroutine(
    private val viewModel: DetailViewModel,
    private val event: EditEvent
) {
    suspend operator fun invoke() {
        viewModel.errorState.emit((event as OnSkyReplacementItemSelected).id)
    }
}
