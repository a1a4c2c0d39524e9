/*
 * Launches a coroutine in the view model's scope, on its io dispatcher, that writes requestCode
 * into itemFlow through PostIntLambda.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchLoadLambda(private val viewModel: EditorViewModel, private val requestCode: Int) {
    suspend operator fun invoke() {
        // invoke returns as soon as the coroutine is launched, without waiting for the write.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            PostIntLambda(viewModel, requestCode)()
        }
    }
}
