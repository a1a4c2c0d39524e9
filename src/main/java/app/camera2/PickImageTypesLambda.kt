/*
 * Asks the UI, through the event channel, to open a media picker limited to PNG and JPEG types.
 */
package app.camera2

import app.camera3.ShowMediaPicker

class PickImageTypesLambda(
    private val viewModel: CameraViewModel
) {

    suspend operator fun invoke() {
        val settings = viewModel.imageLoader.settings

        viewModel.eventChannel.emit(
            ShowMediaPicker(
                arrayOf("image/png", "image/jpeg", "image/jpg")
            )
        )
    }

}
