/*
 * Calls the view model's wallPaintingRunner with the colors and bitmap of a generate-button event,
 * then branches on SuccessResult or ErrorResult. isTutorialVisible is emitted true before the call
 * and false again on each outcome.
 */
package app.mediaedit

import com.cyvinor.realtors.R
import errors.AlbumError
import app.miverel.OnWallPaintingGenerateButtonClicked
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util6.AppUtils
import kotlinx.coroutines.CoroutineScope

/** Runs the wall painting generation and reports the outcome to the view model. */
internal class MediaEditSaveLambda(private val viewModel: DetailViewModel, private val event: OnWallPaintingGenerateButtonClicked) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.isTutorialVisible.emit(true)
        // The !! assertions throw on any null field; when launched from SubmitEditLambda, all six
        // were checked first.
        when (val result = viewModel.wallPaintingRunner.replaceWall(event.mediaId, event.mediaRemoteId!!, event.wallColor!!, event.ceilingColor!!,
            event.doorColor!!, event.floorFrameColor!!, event.imageBitmap!!)) {
            is SuccessResult -> {
                viewModel.isTutorialVisible.emit(false)
                // On success, the view model's errorSink receives openResult with the event's
                // media id.
                viewModel.errorSink.openResult(event.mediaId)
                return
            }
            is ErrorResult -> {
                val error = result.error
                viewModel.isTutorialVisible.emit(false)
                AppUtils.addListItem(
                    viewModel.analyticsTracker, if (error is AlbumError) {
                        viewModel.stringResolver.getString(R.string.global_not_authorised)
                    } else viewModel.stringResolver.getString(R.string.global_something_wrong),
                    "Media edition", null, 124,
                )
                return
            }
        }
    }
}
