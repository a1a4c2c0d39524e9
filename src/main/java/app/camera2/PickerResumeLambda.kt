/*
 * Opens a picked item by starting its load in the background and then sending the camera screen
 * event.
 */
package app.camera2

import androidx.lifecycle.viewModelScope
import zoom.CameraScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PickerResumeLambda(val viewModel: CameraViewModel, val index: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loads the selected item on the view model's IO dispatcher
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.loadSelectedItem(index)
        }

        // Sent right away, without waiting for loading to finish.
        viewModel.sendEvent(CameraScreen)
    }

}
