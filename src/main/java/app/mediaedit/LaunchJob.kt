/*
 * Launches PublishIndexCoroutine for one position on the view model's scope and IO dispatcher,
 * without awaiting it.
 */
package app.mediaedit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchJob(private val viewModel: HomeViewModel, private val position: Int) {
    suspend operator fun invoke() {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            PublishIndexCoroutine(viewModel, position)()
        }
    }
}
