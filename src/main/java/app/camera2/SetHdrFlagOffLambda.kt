/*
 * Emits false on the view model's hdrFeatureFlag flow.
 */
package app.camera2

class SetHdrFlagOffLambda(
    private val viewModel: CameraViewModel
) {

    suspend operator fun invoke() {
        viewModel.hdrFeatureFlag.emit(false)
    }

}
