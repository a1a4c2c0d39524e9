package licence

/**
 * The user's licence: a free trial, a premium subscription, or inactive (trial over or
 * subscription cancelled).
 */
sealed interface LicenceState
