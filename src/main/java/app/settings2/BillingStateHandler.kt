/*
 * Fetches a subscription status once per call and turns it into one UI effect: a navigation event
 * for PaywallRequired or Subscribed, a loading or refreshing flag for TrialActive or
 * SubscriptionExpired, an open-URL event for a Url, and nothing for Unknown. ClearFirstFlag and
 * ClearSecondFlag reset those two flags later.
 */
package app.settings2

import com.cyvinor.realtors.core.navigation.routes.BillingPaywallScreenRoute
import com.cyvinor.realtors.core.navigation.routes.BillingSubscriptionManageScreenRoute
import app.settings.ui.OpenUrlState
import app.events.NavigateToRoute
import app.navigation.Navigator
import billing.SubscriptionStatus.Subscribed
import billing.SubscriptionStatus.TrialActive
import billing.SubscriptionStatus.PaywallRequired
import billing.SubscriptionStatus.SubscriptionExpired
import billing.Url
import billing.SubscriptionStatus.Unknown

/** Handles billing state and navigation */
internal class BillingStateHandler(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {

        val status = viewModel.clock.execute()
        // The cast runs before the status is checked, so notifications must be a Navigator for
        // every status, Unknown included.
        val navigatorImpl = viewModel.notifications as Navigator
        when (status) {

            PaywallRequired -> {
                navigatorImpl.eventLauncher.launchEvent(
                    NavigateToRoute(
                        BillingPaywallScreenRoute,
                        null
                    )
                )
            }


            TrialActive -> {
                // Only sets the flag to true; it stays set until ClearFirstFlag runs.
                viewModel.loading.value = true
            }

            SubscriptionExpired -> {
                viewModel.refreshing.value = true
            }

            is Url -> {
                // Url carries a payload, so it is matched by type and its url is read through the
                // smart cast.
                viewModel.events.emit(OpenUrlState(status.url))

            }

            Subscribed -> {
                navigatorImpl.eventLauncher.launchEvent(
                    NavigateToRoute(
                        BillingSubscriptionManageScreenRoute,
                        null
                    )
                )
            }

            Unknown -> Unit
        }
    }
}
