/*
 * Passes the phase straight to the view model's loadSelectedItem.
 */
package app.camera2

class StartCaptureLambda(
    private val viewModel: CameraViewModel,
    private val phase: Int
) {

    suspend operator fun invoke() {
        viewModel.loadSelectedItem(phase)
    }

}
