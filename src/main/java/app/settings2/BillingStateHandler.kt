package app.settings2

import com.cyvinor.realtors.core.navigation.routes.BillingPaywallScreenRoute
import com.cyvinor.realtors.core.navigation.routes.BillingSubscriptionManageScreenRoute
import app.settings.ui.OpenUrlState
import app.events.NavigateToRoute
import app.navigation.Navigator
import billing.Subscribed
import billing.TrialActive
import billing.PaywallRequired
import billing.SubscriptionExpired
import billing.Url

/** Handles billing state and navigation */
internal class BillingStateHandler(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {

        val status = viewModel.sync.execute()
        // The cast runs before the when, so a non-Navigator router throws even for branches that
        // do not navigate.
        val navigatorImpl = viewModel.router as Navigator
        // Each status leads to exactly one effect: a navigation, a flag set, or a URL emission.
        when (status) {

            PaywallRequired -> {
                navigatorImpl.launchEvent(
                    NavigateToRoute(
                        BillingPaywallScreenRoute,
                        null
                    )
                )
            }


            TrialActive -> {
                // Stays true until ClearFirstFlag sets it back to false.
                viewModel.loading.value = true
            }

            SubscriptionExpired -> {
                // Stays true until ClearSecondFlag sets it back to false.
                viewModel.refreshing.value = true
            }

            is Url -> {
                // Emitted without the empty check the Emit classes apply.
                viewModel.notifications.emit(OpenUrlState(status.url))

            }

            Subscribed -> {
                navigatorImpl.launchEvent(
                    NavigateToRoute(
                        BillingSubscriptionManageScreenRoute,
                        null
                    )
                )
            }
        }
    }
}
