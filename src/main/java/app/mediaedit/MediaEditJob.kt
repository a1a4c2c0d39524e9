package app.mediaedit

import app.error.CancelledState
import app.miverel.EditEvent
import app.miverel.OnHomeStagingGenerateButtonClicked
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util6.AppUtils

class MediaEditJob(private val viewModel: DetailViewModel, private val event: EditEvent) {
    suspend operator fun invoke() {
        // Loading is switched on before the call, and both result branches switch it off.
        viewModel.loadingFlow.emit(true)
        // The event must be an OnHomeStagingGenerateButtonClicked. The cast throws otherwise, and
        // later reads of event depend on it.
        val result = viewModel.homeStagingReplacer.replaceHomeStaging(
            (event as OnHomeStagingGenerateButtonClicked).mediaId,
            mediaRemoteId = event.mediaRemoteId,
            styleId = event.styleId,
            roomTypeId = event.roomTypeId,
            generationModeId = event.generationModeId,
            keepFloor = event.keepFloor,
            imageBitmap = event.imageBitmap
        )

        when (result) {
            is SuccessResult -> {
                viewModel.loadingFlow.emit(false)

                viewModel.errorSink.emit(event.mediaId)
            }

            is ErrorResult -> {
                val error = result.error
                viewModel.loadingFlow.emit(false)

                // String resource ids: cancelled / generic failure message
                val error1 =
                    if (error is CancelledState) viewModel.stringResolver.resolve(2131886593)
                    else viewModel.stringResolver.resolve(2131886391)
                // A cancellation and any other failure both reach the messenger, with different
                // texts.
                AppUtils.addListItem(viewModel.messenger, error1, "Media edition")
            }
        }
    }

}
