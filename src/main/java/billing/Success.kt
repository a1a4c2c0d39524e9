/*
 * Carries the purchase token of a completed purchase as a PurchaseEvent.
 */
package billing

data class Success(val purchaseToken: String) : PurchaseEvent
