/*
 * Clears the HDR steps and hides HDR on the view model.
 */
package app.camera2

class ResetHdrStateLambda(
    private val viewModel: CameraViewModel
) {

    suspend operator fun invoke() {
        viewModel.hdrSteps.emit(null)
        viewModel.hdrVisible.emit(false)
    }

}
