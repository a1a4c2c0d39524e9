/*
 * Overwrites the message state with AlbumStore, then reacts to subscription status exactly as
 * HandleActionFlagsAction does.
 */
package app.home

import app.home2.AlbumStore
import billing.SubscriptionStatus

internal class PostStateAndHandleAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // This is set before the suspending status lookup, so it stays applied even if that lookup
        // throws.
        viewModel.messageState.value = AlbumStore
        when (viewModel.useCases.getSubscriptionStatus.execute()) {
            SubscriptionStatus.PaywallRequired -> viewModel.navigator.openPaywall()
            SubscriptionStatus.TrialActive -> viewModel.showRating.value = true
            SubscriptionStatus.SubscriptionExpired -> viewModel.showTrialAlmostOver.value = true
            else -> Unit
        }
    }
}
