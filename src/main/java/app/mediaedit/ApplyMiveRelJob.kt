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
     * floorProcessing is set before the call and cleared on both result branches, so the indicator
     * lasts only while the request is pending.
     */
    suspend fun run() {
        viewModel.floorProcessing.value = true
        val result = viewModel.notifier.replaceFloor(
            (event as OnFloorReplacementGenerateButtonClicked).mediaId,
            event.mediaRemoteId,
            event.floorId,
            event.image
        )
        when (result) {
            is SuccessResult -> {
                viewModel.floorProcessing.value = false
                viewModel.analytics.onMediaEdited(event.mediaId)
            }
            is ErrorResult -> {
                val errorMessage: String
                val error = result.error
                viewModel.floorProcessing.value = false
                // A cancellation shows the generic error, and any other failure shows the
                // failed-alert title.
                errorMessage = if (error is CancelledState) {
                    viewModel.stringResolver.getString(R.string.error_generic)
                } else {
                    viewModel.stringResolver.getString(R.string.score_failed_alert_title)
                }

                AppUtils.addListItem(viewModel.context, errorMessage, "Media edition", null, 124)
            }
        }
    }
}
