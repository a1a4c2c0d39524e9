package app.home

import androidx.lifecycle.viewModelScope
import app.events.EventLauncher
import app.events.NavigateToRoute
import navigators.HomeNavigatorImpl as AlbumNavigator
import com.cyvinor.realtors.core.navigation.routes.BillingFreeTrialStartScreenRoute
import kotlinx.coroutines.launch

internal class TrialStartCheckLambda(
    private val viewModel: HomeViewModel
) : ViewModelLambda {
    /**
     * If an email is stored, this opens the free-trial start screen first; the album refresh and
     * the loads below run either way.
     */
    override suspend fun execute() {
        val isEmailStored = viewModel.useCases.emailStoredChecker.isEmailStored()

        if (isEmailStored) {
            val navigator = viewModel.navigator as AlbumNavigator
            (navigator.appNavigator as EventLauncher).launchEvent(NavigateToRoute(BillingFreeTrialStartScreenRoute, null))
        }

        viewModel.refreshAlbums(isInitialRefresh = false)
        val dispatchers = viewModel.dispatchers
        // Both loads run on the IO dispatcher in the view model scope, unawaited, so execute
        // returns before they finish.
        viewModel.viewModelScope.launch(dispatchers.io) {
            viewModel.useCases.syncTask.delegate.fetchLicence()
            // The portal URL is fetched for the licence just stored.
            viewModel.useCases.fetchCustomerPortalUrl.execute()
        }

        viewModel.viewModelScope.launch(dispatchers.io) {
            viewModel.useCases.fetchCredits.loadCredits()
        }
    }
}
