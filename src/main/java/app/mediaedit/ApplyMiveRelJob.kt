/*
 * Runs the floor replacement request for a generate-button click and routes the outcome back into
 * the view model. A success opens the result for the event's media id, while a failure picks a
 * message and passes it to AppUtils.addListItem with the analytics tracker. LaunchMiveRelJob
 * starts it on the IO dispatcher.
 */
package app.mediaedit

import com.cyvinor.realtors.R
import app.miverel.EditEvent
import app.miverel.OnFloorReplacementGenerateButtonClicked
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util6.AppUtils
import errors.CancelledState

class ApplyMiveRelJob(private val viewModel: DetailViewModel, private val event: EditEvent) {

    /**
     * isFloorReplacementLoading is set before the call and cleared on both result branches, so the
     * indicator lasts only while the request is pending.
     */
    suspend fun run() {
        viewModel.isFloorReplacementLoading.value = true
        // The cast and the three non-null assertions throw unless the event carries a remote id, a
        // template id and a bitmap. LaunchMiveRelJob checks all three before launching.
        val result = viewModel.floorReplacer.replaceFloor(
            (event as OnFloorReplacementGenerateButtonClicked).mediaId,
            event.mediaRemoteId!!,
            event.floorTemplateId!!,
            event.imageBitmap!!
        )
        when (result) {
            is SuccessResult -> {
                viewModel.isFloorReplacementLoading.value = false
                viewModel.errorSink.openResult(event.mediaId)
            }
            is ErrorResult -> {
                val errorMessage: String
                val error = result.error
                viewModel.isFloorReplacementLoading.value = false
                // A CancelledState error maps to the generic error string, and any other error
                // maps to the failed-alert title.
                errorMessage = if (error is CancelledState) {
                    viewModel.stringResolver.getString(R.string.error_generic)
                } else {
                    viewModel.stringResolver.getString(R.string.score_failed_alert_title)
                }

                // The message goes to the tracker under the "Media edition" label together with
                // the fixed arguments.
                AppUtils.addListItem(viewModel.analyticsTracker, errorMessage, "Media edition", null, 124)
            }
        }
    }
}
