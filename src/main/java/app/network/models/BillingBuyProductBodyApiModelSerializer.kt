/*
 * Serializable purchase body: token, order and product IDs, signature, raw JSON.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class BillingBuyProductBodyApiModel(
    val purchaseToken: String,
    val orderId: String,
    val productId: String,
    val signature: String,
    val originalJson: String
)
