/*
 * Reports a save-description click to the view model's event tracker, identified by the album's
 * remote id.
 */
package app.ui

import album.description.SaveDescriptionClicked
import app.albumdescription.OnSaveClicked

class RequestLambda(private val viewModel: EditorViewModel, private val params: OnSaveClicked) {
    suspend operator fun invoke() {
        viewModel.eventTracker.track(SaveDescriptionClicked(params.albumRemoteId))
    }
}
