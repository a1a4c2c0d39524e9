package app.subscription

import subscription.ActiveSubscriptionState

/**
 * The subscription was cancelled.
 */
data object ExpiredTrial : ActiveSubscriptionState
