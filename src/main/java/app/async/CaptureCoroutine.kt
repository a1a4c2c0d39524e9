/*
 * Suspends until a capture finishes and returns the saved files keyed by ExposureLevel. When
 * bracket is false and flash is enabled, it starts a chain at NORMALLY_EXPOSE through
 * showOnMainThread, and ExposureResultHandler resumes the coroutine with the collected files.
 * Every other case posts a kind-0 SwitchRunnable with a null level on the UI thread. That path
 * resumes with a single file keyed by null, or with the capture error.
 */
package app.async

import android.content.Context
import androidx.camera.view.LifecycleCameraController
import androidx.compose.runtime.MutableState
import app.model3.ExposureLevel
import app.util6.AppUtils
import java.io.File
import kotlin.coroutines.suspendCoroutine

suspend fun captureCoroutine(
    bracket: Boolean,
    flashEnabled: Boolean,
    onProgress: (Int) -> Unit,
    controller: LifecycleCameraController,
    context: Context,
    outputFile: File,
    exposureState: MutableState<Boolean>,
): Map<ExposureLevel?, File> {
    if (!bracket && flashEnabled) {
        // Progress 1 is reported before the first shot. ExposureBracketCallback reports the later
        // values.
        onProgress(1)
        // The state is read once here and becomes the handler's deleteIntermediates flag, so later
        // changes do not affect this capture.
        val outputConfig = exposureState.value
        return suspendCoroutine { continuation ->
            AppUtils.showOnMainThread(
                controller,
                ExposureLevel.NORMALLY_EXPOSE,
                context,
                RunOnUiThreadTask(
                    ExposureResultHandler(outputConfig, continuation),
                    ContinuationResumer(continuation, 0),
                    CallbackAdapter(onProgress, 0),
                    context,
                    controller,
                    outputFile,
                    emptyMap<ExposureLevel?, File>(),
                    ExposureLevel.NORMALLY_EXPOSE,
                ),
            )
        }
    }

    return suspendCoroutine { continuation ->
        val errorContinuation = ContinuationResumer(continuation, 1)
        // Kind 2 resumes with the saved file, and kind 1 resumes with the error.
        val completionContinuation = ContinuationResumer(continuation, 2)

        val activity = E3.J_2.n0(context)
        activity?.runOnUiThread(
            SwitchRunnable(
                outputFile,
                null,
                controller,
                completionContinuation,
                errorContinuation,
                0,
            ),
        )
    }
}
