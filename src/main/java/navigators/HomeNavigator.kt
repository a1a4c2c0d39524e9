package navigators

import app.events.NavigateToRoute
import com.cyvinor.realtors.core.navigation.routes.BillingPaywallScreenRoute
import launcher.EventLauncherContract

/**
 * The navigation the home view model uses (HomeNavigatorImpl implements it): the paywall, and
 * any other route through [eventDispatcher].
 */
interface HomeNavigator {
    val eventDispatcher: EventLauncherContract

    fun openPaywall() {
        eventDispatcher.launchEvent(NavigateToRoute(BillingPaywallScreenRoute, null))
    }
}
