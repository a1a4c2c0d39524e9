/*
 * Runs the magic eraser request for a generate-button click, marking the eraser active and
 * disabling undo before the call. On success it keeps the event's saved paths, clears the active
 * flag and opens the result for the media id. On failure it clears the flag and passes a message
 * to AppUtils.addListItem, mirroring ApplyMiveRelJob.
 */
package app.mediaedit

import com.cyvinor.realtors.R
import app.miverel.EditEvent
import app.miverel.OnMagicEraserGenerateButtonClicked
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util6.AppUtils
import errors.CancelledState

class EditMediaJob(private val viewModel: DetailViewModel, private val event: EditEvent) {

    suspend fun run() {
        viewModel.isMagicEraserActive.value = true
        // Undo is switched off here and is not turned back on in either result branch.
        viewModel.isUndoAvailable.value = false
        // The non-null assertions throw a NullPointerException if the remote id, image or mask is
        // null.
        val result = viewModel.magicEraserRunner.eraseMagic(
            (event as OnMagicEraserGenerateButtonClicked).mediaId,
            event.mediaRemoteId!!,
            event.imageBitmap!!,
            event.maskBitmap!!
        )
        when (result) {
            is SuccessResult -> {
                // The drawn paths are stored only when erasing succeeds.
                viewModel.magicEraserSavedDraws.value = event.savedPaths
                viewModel.isMagicEraserActive.value = false
                viewModel.errorSink.openResult(event.mediaId)
            }
            is ErrorResult -> {
                val errorMessage: String
                val error = result.error
                viewModel.isMagicEraserActive.value = false
                errorMessage = if (error is CancelledState) {
                    viewModel.stringResolver.getString(R.string.error_generic)
                } else {
                    viewModel.stringResolver.getString(R.string.score_failed_alert_title)
                }

                AppUtils.addListItem(viewModel.analyticsTracker, errorMessage, "Media edition", null, 124)
            }
        }
    }
}
