package albums

import app.events.NavigateToRoute
import com.cyvinor.realtors.core.navigation.routes.BillingPaywallScreenRoute
import launcher.EventLauncherContract

/**
 * The navigation the home view model uses: the paywall, and any other route through
 * [eventDispatcher].
 */
interface AlbumNavigatorContract {
    val eventDispatcher: EventLauncherContract

    fun openPaywall() {
        eventDispatcher.launchEvent(NavigateToRoute(BillingPaywallScreenRoute, null))
    }
}
