/*
 * With HDR enabled, saves the view model's temp file as the only image if one is set; otherwise
 * deletes that file if it exists and hides HDR.
 */
package app.camera2

import android.content.Context

class ClearHdrFilesLambda(
    private val hdrEnabled: Boolean,
    private val viewModel: CameraViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        if (hdrEnabled) {
            val temp = viewModel.tempFile
            if (temp != null)
                viewModel.saveImages(listOf(temp), emptyList(), context)
        } else {
            viewModel.tempFile?.let {
                if (it.exists())
                    it.delete()
            }
            viewModel.hdrVisible.emit(false)
        }
    }
}
