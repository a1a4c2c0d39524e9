package billing

/**
 * The outcome of a Play Billing purchase flow: Success with the purchase token or Error.
 */
sealed interface PurchaseEvent
