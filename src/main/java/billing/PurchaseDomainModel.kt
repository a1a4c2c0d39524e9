/*
 * Holds one purchase's ids, token, signature, raw JSON, and its acknowledged and auto-renewing
 * flags.
 */
package billing

data class PurchaseDomainModel(
    val productId: String,
    val orderId: String,
    val purchaseToken: String,
    val signature: String,
    val originalJson: String,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean
)
