package subscription

/**
 * An active premium subscription, with its product name and whether it ends at the next period.
 */
data class ActiveState(val name: String, val isAutoRenew: Boolean) : ActiveSubscriptionState
