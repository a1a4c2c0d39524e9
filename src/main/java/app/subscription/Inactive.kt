package app.subscription

import subscription.ActiveSubscriptionState

/**
 * No licence: the free trial is over.
 */
data object Inactive : ActiveSubscriptionState
