/*
 * Reads the subscription status once and gives each case one UI reaction: paywall, subscription
 * management screen, rating prompt, opening a URL, or the trial-ending flag.
 */
package app.home

import app.events.NavigateToRoute
import app.home2.OpenUrl
import billing.SubscriptionStatus
import billing.Url
import com.cyvinor.realtors.core.navigation.routes.BillingSubscriptionManageScreenRoute

internal class HandleActionResultAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Binding the result to status lets the Url branch read its url through a smart cast.
        when (val status = viewModel.useCases.getSubscriptionStatus.execute()) {
            SubscriptionStatus.PaywallRequired -> viewModel.navigator.openPaywall()
            SubscriptionStatus.Subscribed -> viewModel.navigator.eventDispatcher.launchEvent(
                NavigateToRoute(
                    route = BillingSubscriptionManageScreenRoute
                )
            )

            SubscriptionStatus.TrialActive -> viewModel.showRating.value = true
            is Url -> viewModel.serviceLocator.emit(OpenUrl(status.url))
            SubscriptionStatus.SubscriptionExpired -> viewModel.showTrialAlmostOver.value = true
            // An Unknown status produces no reaction.
            SubscriptionStatus.Unknown -> Unit
        }
    }
}
