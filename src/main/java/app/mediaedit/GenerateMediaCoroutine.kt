/*
 * Runs sky replacement for one media item and reports the outcome to the detail view model. It
 * raises isSaving and passes the request fields to skyReplacer.replaceSky. The result is then
 * mapped to a Unit-typed result. Success clears isSaving and calls errorSink.openResult with the
 * media id. Failure clears isSaving and sends one of two resolved strings to AppUtils.addListItem,
 * chosen by whether the error is a CancelledState.
 */
package app.mediaedit

import app.miverel.EditEvent
import app.miverel.OnSkyReplacementGenerateButtonClicked
import app.state2.ErrorResult
import app.state2.SuccessResult
import errors.CancelledState
import app.util6.AppUtils

internal class GenerateMediaCoroutine(
    private val viewModel: DetailViewModel,
    private val event: EditEvent
) {
    suspend operator fun invoke() {
        viewModel.isSaving.emit(value = true)
        val skyReplacer = viewModel.skyReplacer
        // The cast and the non-null assertions below rely on ValidateAndGenerateCoroutine having
        // checked these fields first; a different event type or a null field throws here, before
        // replaceSky is called.
        val request = event as OnSkyReplacementGenerateButtonClicked
        val mediaId = request.mediaId
        val result = skyReplacer.replaceSky(
            mediaId,
            request.mediaRemoteId!!,
            request.itemId!!,
            request.itemCategory!!,
            request.imageBitmap!!
        )

        val t = when (result) {
            is SuccessResult<*> -> {
                viewModel.isSaving.emit(value = false)
                viewModel.errorSink.openResult(mediaId)
                SuccessResult(Unit)
            }

            is ErrorResult<*> -> {
                ErrorResult<Unit>(result.error)
            }
        }

        when (t) {
            is SuccessResult<*> -> Unit
            is ErrorResult<*> -> {
                viewModel.isSaving.emit(value = false)
                val error = t.error
                // A CancelledState error selects a different message string from every other
                // error.
                val message = if (error is CancelledState) {
                    viewModel.stringResolver.getString(2131886593)

                } else {
                    viewModel.stringResolver.getString(2131886391)
                }

                AppUtils.addListItem(viewModel.analyticsTracker, message, "Media edition", null, 124)
            }
        }
    }
}
