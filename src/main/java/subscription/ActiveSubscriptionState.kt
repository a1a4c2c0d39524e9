package subscription

/**
 * What the licence status chip shows: an active subscription (ActiveState) or one of the
 * non-premium states (trial, expired trial, inactive).
 */
interface ActiveSubscriptionState
