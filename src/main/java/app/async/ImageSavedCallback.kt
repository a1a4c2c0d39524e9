package app.async

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

/**
 * The image-saved callback SwitchRunnable kind 0 hands to the capture (kind 3 of the merged
 * app.util3.DataHolder, which is still out of the build): the saved file goes to onSaved, a
 * capture error to onError.
 */
class ImageSavedCallback(
    val onSaved: Function1<Any?, Unit>,
    val onError: Function1<Any?, Unit>,
    val outputFile: File,
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        onSaved(outputFile)
    }

    override fun onError(exception: ImageCaptureException) {
        onError.invoke(exception)
    }
}
