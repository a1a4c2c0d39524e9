/*
 * Serializable body of five required strings; with no defaults, each must be present when
 * decoding.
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
