/*
 * Starts the store purchase flow for a chosen product. It first loads the user's PLAN purchases so
 * that an existing purchase's token can be passed along with the launch. If loading purchases
 * fails, the error is returned and no flow starts; otherwise the result of launchPurchaseFlow is
 * returned.
 */
package billing.consume

import android.app.Activity
import billing.ProductQueryDetailsDomainModel
import billing.TaskKind
import billingdata.BillingApi
import logging.AppLogger
import app.state2.ErrorResult
import app.state2.SuccessResult

class LaunchPurchaseFlowUseCase(
    private val billingApi: BillingApi,
) {
    suspend fun execute(activity: Activity, product: ProductQueryDetailsDomainModel) = when(val result = billingApi.remote.getPurchases(TaskKind.PLAN)) {
        is ErrorResult -> ErrorResult<Any>(result.error)
        is SuccessResult -> {
            val purchases = result.data
            // first acknowledged purchase that is not the same auto-renewing product
            val currentPurchase = purchases.firstOrNull { it.isAcknowledged && !(it.isAutoRenewing && it.productId == product.productId) }
            // This is null when no purchase qualifies, and the flow is then launched without a
            // current token.
            val currentPurchaseToken = currentPurchase?.purchaseToken
            AppLogger.log("Billing - LaunchPurchaseFlowUseCase for productId: ${product.productId} currentPurchaseToken:${currentPurchaseToken}")
            billingApi.remote.launchPurchaseFlow(
                activity = activity,
                product = product,
                currentPurchaseToken = currentPurchaseToken,
            )
        }
    }
}
