package app.album.sync2

import androidx.lifecycle.viewModelScope
import app.async.ConstantProvider
import app.state2.GalleryInitAction
import app.state2.LaunchErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Launches [ApplyFlagAndRun] in the view model's scope on the IO dispatcher,
 * with its own job and error handler.
 */
class LaunchWithDispatcher(private val initMode: Int, private val viewModel: AlbumViewModel, private val initRefresh: Boolean) {
    /**
     * Returns as soon as the coroutine is launched, without waiting for the list stream.
     */
    suspend operator fun invoke() {
        val scope = viewModel.viewModelScope
        // The fresh SupervisorJob becomes the parent and is a child of viewModelScope's job, so
        // cancelling viewModelScope also cancels this coroutine.
        scope.launch(Dispatchers.IO + SupervisorJob(scope.coroutineContext[Job]) + LaunchErrorHandler(ConstantProvider(scope, Dispatchers.IO)), block = GalleryInitAction(ApplyFlagAndRun(initMode, viewModel, initRefresh)))
    }
}
