package billing

/**
 * Wraps a single URL string so it can be used as a SubscriptionStatus.
 */
data class Url(val url: String) :SubscriptionStatus
