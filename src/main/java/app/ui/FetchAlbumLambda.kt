package app.ui

import com.cyvinor.realtors.R
import app.albumdescription.AlbumDescriptionEvent
import app.state2.ErrorResult
import app.state2.SuccessResult
import com.cyvinor.realtors.core.navigation.routes.AlbumDetailsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.HomeScreenRoute
import app.events.PopUpToRoute

class FetchAlbumLambda(private val viewModel: EditorViewModel, private val request: AlbumDescriptionEvent.OnSaveClicked) {
    suspend operator fun invoke() {
        // Set before the suspending save so loading shows during the call; both result branches
        // reset it.
        viewModel.isLoading.value = true
        when (val result = viewModel.sessionRepo.repository.saveDescription(
            request.albumLocalId,
            request.albumRemoteId,
            request.description,
            request.extraData
        )) {
            is SuccessResult -> {
                viewModel.isLoading.value = false
                // Only a successful save evicts this album's cached entry; the error branch leaves
                // the cache untouched.
                viewModel.syncRepo.dataSource.cache.entries.remove(request.albumLocalId)
                // Navigation happens only after the cache eviction and loading reset above.
                viewModel.navigator.handler.navigate(PopUpToRoute(AlbumDetailsScreenRoute(request.albumLocalId), HomeScreenRoute))
            }
            is ErrorResult -> {
                viewModel.isLoading.value = false
                // Failures show a generic message and keep the user on this screen.
                AppUtils.showMessage(viewModel.appContext, viewModel.stringResolver.getString(R.string.something_went_wrong), "Description")
            }
        }
    }
}
