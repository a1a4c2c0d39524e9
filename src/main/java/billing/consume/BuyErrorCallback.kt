package billing.consume

import logging.AppLogger

/**
 * The error callback of the mobile-callback (buy) request: logs which purchase the backend refused
 * and leaves the generic error as the result.
 */
internal class BuyErrorCallback(
    private val productId: String,
    private val orderId: String,
    private val purchaseToken: String,
) : (Int, String?) -> Any? {
    override fun invoke(code: Int, body: String?): Any? {
        AppLogger.error(
            "Billing - Error while buying product:$productId orderId:$orderId code:$code body:$body",
            Pair("purchaseToken", purchaseToken)
        )
        return null
    }
}
