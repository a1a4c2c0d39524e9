package billing

/**
 * Where the user stands with the subscription, as GetSubscriptionStatusUseCase decides it: the
 * paywall is required, subscribed, on an active trial (network workspace without premium), the
 * trial or referral is over, the customer-portal Url of a premium network or referred workspace,
 * or Unknown while that URL is not stored yet.
 */
sealed interface SubscriptionStatus {
    data object PaywallRequired : SubscriptionStatus
    data object Subscribed : SubscriptionStatus
    data object TrialActive : SubscriptionStatus
    data object SubscriptionExpired : SubscriptionStatus
    data object Unknown : SubscriptionStatus
}
