/*
 * Handles the files from a bracketed capture. It clears the HDR steps and shows HDR, then saves a
 * lone file as it is. Otherwise it blends the normal, under and over exposures into one image and
 * saves it with every source file tagged by its level. If blending throws, the over and under
 * files are deleted and the normal exposure becomes the temp file. A snackbar then offers the user
 * choices.
 */
package app.camera2

import android.content.Context
import app.model3.ExposureLevel
import app.shared.AbstractClientBase
import app.util6.showMessage
import java.io.File

class HandleHdrResultLambda(
    private val viewModel: CameraViewModel,
    private val files: Map<ExposureLevel, File>,
    private val context: Context
) {

    suspend operator fun invoke() {
        viewModel.hdrSteps.emit(null)
        viewModel.hdrVisible.emit(true)

        // A single file skips blending whatever exposure level it carries.
        if (files.size == 1) {
            val savedImages = files.map { it.value }
            viewModel.saveImages(savedImages, emptyList(), context)
            return
        }

        val normallyExposedImage = files[ExposureLevel.NORMALLY_EXPOSE]
        val overExposedImage = files[ExposureLevel.OVER_EXPOSE]
        val underExposedImage = files[ExposureLevel.UNDER_EXPOSE]

        // With two or more files but any of the three levels missing, the call returns without
        // saving or deleting anything.
        if (normallyExposedImage == null ||
            overExposedImage == null ||
            underExposedImage == null
        )
            return

        try {
            val mergedImage = AbstractClientBase.blendBracketedPhotos(
                normallyExposedImage,
                underExposedImage,
                overExposedImage
            )
            val savedImages = listOf(mergedImage)

            // Entries with a null key are dropped, so only files with a known level are attached
            // as sources.
            val exposedImages = files.map {
                it.key?.let { exposureLevel -> FileAndExposureDataModel(it.value, exposureLevel) }
            }.filterNotNull()

            viewModel.saveImages(savedImages, exposedImages, context)
        } catch (e: Exception) {
            logging.AppLogger.instance.error("${"CameraViewModel"} - Error while processing HDR ${e.toString()} ${e.printStackTrace()}")
            if (overExposedImage.exists())
                overExposedImage.delete()
            if (underExposedImage.exists())
                underExposedImage.delete()
            viewModel.tempFile = normallyExposedImage
            // Cancel saves the normal exposure alone, retry calls saveImages with both lists
            // empty, and OK does nothing.
            viewModel.snackbarHost.showMessage(
                text = viewModel.stringProvider.getString(com.cyvinor.realtors.R.string.recording_hdr_merge_failed),
                cancelText = viewModel.stringProvider.getString(com.cyvinor.realtors.R.string.recording_hdr_merge_button_cancel),
                retryText = viewModel.stringProvider.getString(com.cyvinor.realtors.R.string.recording_hdr_merge_button_retry),
                okText = viewModel.stringProvider.getString(com.cyvinor.realtors.R.string.recording_hdr_merge_button_yes),
                onCancel = { viewModel.saveImages(listOf(normallyExposedImage), emptyList(), context) },
                onRetry = { viewModel.saveImages(emptyList(), emptyList(), context) },
                onOk = {}
            )
        }
    }

}
