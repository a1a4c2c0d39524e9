package billing

import app.model2.BillingErrors
import app.upload3.BillingEvent
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Play Billing's purchase updates as the paywall's purchase events: an OK update with a purchase
 * is a Success with that purchase's token; any other response code, or an OK update without
 * purchases, is an Error with the code's billing error (a cancel is a CancelledError).
 */
object PurchaseEvents {
    @JvmStatic
    fun from(updates: Flow<BillingEvent>): Flow<PurchaseEvent> = updates.map { event ->
        val update = event as BillingEvent.UpdatedPurchases
        val code = update.result.responseCode
        val purchase = update.purchases.firstOrNull()
        if (code == BillingClient.BillingResponseCode.OK && purchase != null) {
            Success(purchase.purchaseToken)
        } else {
            Error(BillingErrors.toError(code))
        }
    }
}
