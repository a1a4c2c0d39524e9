/*
 * Asks the subscription-status use case once and opens the paywall, or raises the rating or
 * trial-ending flag on the view model.
 */
package app.home

import billing.SubscriptionStatus

internal class HandleActionFlagsAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Statuses not listed below reach the else branch and change nothing.
        when (viewModel.useCases.getSubscriptionStatus.execute()) {
            SubscriptionStatus.PaywallRequired -> viewModel.navigator.openPaywall()
            SubscriptionStatus.TrialActive -> viewModel.showRating.value = true
            SubscriptionStatus.SubscriptionExpired -> viewModel.showTrialAlmostOver.value = true
            else -> Unit
        }
    }
}
