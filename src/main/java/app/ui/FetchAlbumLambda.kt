/*
 * Saves an album description through the profile repository and turns the loading flag on for the
 * duration of the call. On success it clears the flag, removes the album's local id from the sync
 * repository's cache and pops back to the album details route, with home as the fallback. On error
 * it clears the flag and shows a generic failure message as a toast.
 */
package app.ui

import com.cyvinor.realtors.R
import app.albumdescription.OnSaveClicked
import app.strings.StringResolver
import app.state2.ErrorResult
import app.state2.SuccessResult
import com.cyvinor.realtors.core.navigation.routes.AlbumDetailsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.HomeScreenRoute
import app.events.PopUpToRoute

class FetchAlbumLambda(private val viewModel: EditorViewModel, private val request: OnSaveClicked) {
    suspend operator fun invoke() {
        // Set before the suspending call, so loading stays visible while the update runs; each
        // result branch resets it.
        viewModel.loadingFlow.value = true
        when (val result = viewModel.profileRepository.repository.updateAlbumDescription(
            request.albumLocalId,
            request.albumRemoteId,
            request.description,
            request.extraData
        )) {
            is SuccessResult -> {
                viewModel.loadingFlow.value = false
                viewModel.syncRepository.repository.cache.items.remove(request.albumLocalId)
                viewModel.taskQueue.eventLauncher.launchEvent(PopUpToRoute(AlbumDetailsScreenRoute(request.albumLocalId), fallBackRoute = HomeScreenRoute))
            }
            is ErrorResult -> {
                viewModel.loadingFlow.value = false
                // The message is looked up by casting dispatcherProvider to StringResolver.
                viewModel.analyticsTracker.addToast((viewModel.dispatcherProvider as StringResolver).getString(R.string.something_went_wrong))
            }
        }
    }
}
