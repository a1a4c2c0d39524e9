package app.mediaedit

import com.cyvinor.realtors.R
import app.album.AlbumError
import app.miverel.OnWallPaintingGenerateButtonClicked
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util6.AppUtils
import kotlinx.coroutines.CoroutineScope

/** Runs the wall painting generation and reports the outcome to the view model. */
class MediaEditSaveLambda(private val viewModel: DetailViewModel, private val event: OnWallPaintingGenerateButtonClicked) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is raised before the call, and each result branch lowers it before returning.
        viewModel.loading.emit(true)
        when (val result = viewModel.wallPaintingRunner.replaceWall(event.mediaId, event.mediaRemoteId, event.wallColor, event.ceilingColor,
            event.doorColor, event.floorFrameColor, event.imageBitmap)) {
            is SuccessResult -> {
                viewModel.loading.emit(false)
                // On success, any stored error for this media id is cleared.
                viewModel.errorSink.clear(event.mediaId)
                return
            }
            is ErrorResult -> {
                val error = result.error
                viewModel.loading.emit(false)
                // AlbumError shows the not-authorised message; every other error shows the generic
                // one.
                AppUtils.showMessage(
                    viewModel.snackbarHost, if (error is AlbumError) {
                        viewModel.stringResolver.resolve(R.string.global_not_authorised)
                    } else viewModel.stringResolver.resolve(R.string.global_something_wrong),
                    "Media edition",
                )
                return
            }
        }
    }
}
