package app.mediaedit

import app.miverel.EditEvent
import app.miverel.OnSkyReplacementGenerateButtonClicked
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util4.CancelledState
import app.util6.addErrorItem

/**
 * Runs sky replacement for the clicked item and opens the original media on success.
 */
internal class GenerateMediaCoroutine(
    private val viewModel: SkyReplacementViewModel,
    private val event: EditEvent
) {
    suspend operator fun invoke() {
        viewModel.loadingState.emit(value = true)
        val skyReplacer = viewModel.skyReplacer
        val request = event as OnSkyReplacementGenerateButtonClicked
        val mediaId = request.originalMediaID
        // categoryId is asserted non-null; ValidateAndGenerateCoroutine checks it before launching
        // this.
        val result = skyReplacer.invoke(
            mediaId,
            request.remoteId,
            request.categoryId!!,
            request.categoryTitle,
            request.bitmap
        )

        val t = when (result) {
            is SuccessResult -> {
                // Loading is cleared on both paths, before navigation on success.
                viewModel.loadingState.emit(value = false)
                viewModel.navigator.openMedia(mediaId)
                SuccessResult(Unit)
            }

            is ErrorResult -> {
                ErrorResult(result.error)
            }
        }

        when (t) {
            is SuccessResult -> Unit
            is ErrorResult -> {
                viewModel.loadingState.emit(value = false)
                val error = t.error
                // Cancellation gets its own message; every other error shares the generic one.
                val message = if (error is CancelledState) {
                    viewModel.stringResolver.getString(2131886593)

                } else {
                    viewModel.stringResolver.getString(2131886391)
                }

                addErrorItem(viewModel.messages, message, "Media edition")
            }
        }
    }
}
