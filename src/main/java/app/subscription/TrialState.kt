package app.subscription

import subscription.ActiveSubscriptionState

/**
 * A free trial is running.
 */
data object TrialState : ActiveSubscriptionState
