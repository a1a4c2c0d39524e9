/*
 * Advances an exposure bracket one shot at a time. Each saved file arrives here tagged with the
 * level just shot. The first two levels schedule the next shot through showOnMainThread with a new
 * RunOnUiThreadTask that carries the same collaborators. The last level hands off to a
 * DeferredAction. Results grow by adding the finished file to a new map each step, so earlier
 * tasks keep their own unchanged map.
 */
package app.async

import android.content.Context
import androidx.camera.view.CameraController
import app.model3.ExposureLevel
import app.util6.AppUtils
import java.io.File

class ExposureBracketCallback(
    val completion: ExposureResultHandler,
    val failure: ContinuationResumer,
    val progress: CallbackAdapter,
    val context: Context,
    val controller: CameraController,
    val outputFile: File,
    val results: Map<ExposureLevel?, File>,
    val exposure: ExposureLevel,
) : Function1<File, Unit> {

    /**
     * The existing comment above the when says the branches follow declaration order. The code
     * itself only shows that the level with ordinal 0 is followed by OVER_EXPOSE and ordinal 1 by
     * UNDER_EXPOSE.
     */
    override fun invoke(file: File): Unit {
        // Branches follow the declaration order of ExposureLevel
        when (exposure.ordinal) {
            0 -> {
                // Progress falls as shots remain: 3 after the first file and 2 after the second.
                progress.invoke(3)
                val next = ExposureLevel.OVER_EXPOSE
                AppUtils.showOnMainThread(
                    controller,
                    next,
                    context,
                    RunOnUiThreadTask(
                        completion,
                        failure,
                        progress,
                        context,
                        controller,
                        outputFile,
                        results + (exposure to file),
                        next,
                    ),
                )
            }

            1 -> {
                progress.invoke(2)
                val next = ExposureLevel.UNDER_EXPOSE
                AppUtils.showOnMainThread(
                    controller,
                    next,
                    context,
                    RunOnUiThreadTask(
                        completion,
                        failure,
                        progress,
                        context,
                        controller,
                        outputFile,
                        results + (exposure to file),
                        next,
                    ),
                )
            }

            // The last file is not added to results here. It is passed to DeferredAction
            // separately with its level, and showOnMainThread is given NORMALLY_EXPOSE instead of
            // a next level.
            2 -> {
                AppUtils.showOnMainThread(
                    controller,
                    ExposureLevel.NORMALLY_EXPOSE,
                    context,
                    DeferredAction(
                        completion,
                        results,
                        exposure,
                        file,
                        0,
                    ),
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
