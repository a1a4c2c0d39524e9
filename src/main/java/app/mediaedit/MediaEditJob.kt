/*
 * Runs a home staging generation for a generate-button event and reports its outcome. isGenerating
 * is raised before the replacer call and lowered on either result. Success opens the result for
 * the event's media id. An error is turned into a cancelled or generic message, which is passed to
 * AppUtils with the analytics tracker.
 */
package app.mediaedit

import errors.CancelledState
import app.miverel.EditEvent
import app.miverel.OnHomeStagingGenerateButtonClicked
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util6.AppUtils

class MediaEditJob(private val viewModel: DetailViewModel, private val event: EditEvent) {
    suspend operator fun invoke() {
        viewModel.isGenerating.emit(true)
        // The event must be an OnHomeStagingGenerateButtonClicked and every forced field must be
        // non-null, or the cast or the !! throws.
        val result = viewModel.homeStagingReplacer.replaceHomeStaging(
            (event as OnHomeStagingGenerateButtonClicked).mediaId,
            text = event.mediaRemoteId!!,
            style = event.styleId!!,
            roomType = event.roomTypeId!!,
            ref = event.generationModeId!!,
            removeFurniture = event.keepFloor,
            imageRef = event.imageBitmap!!
        )

        when (result) {
            is SuccessResult -> {
                viewModel.isGenerating.emit(false)

                viewModel.errorSink.openResult(event.mediaId)
            }

            is ErrorResult -> {
                val error = result.error
                viewModel.isGenerating.emit(false)

                // String resource ids: cancelled / generic failure message
                val error1 =
                    if (error is CancelledState) viewModel.stringResolver.getString(2131886593)
                    else viewModel.stringResolver.getString(2131886391)
                AppUtils.addListItem(viewModel.analyticsTracker, error1, "Media edition", null, 124)
            }
        }
    }

}
