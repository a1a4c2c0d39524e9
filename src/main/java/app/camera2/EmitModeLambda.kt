/*
 * Publishes the given mode on hdrSteps, wrapped in a CameraHdrStepsUiModel.
 */
package app.camera2

import app.camera3.CameraHdrStepsUiModel

class EmitModeLambda(
    private val viewModel: CameraViewModel,
    private val mode: Int
) {

    suspend operator fun invoke() {
        viewModel.hdrSteps.emit(
            CameraHdrStepsUiModel(
                mode
            )
        )
    }

}
