/*
 * Sends each unacknowledged pending purchase to the backend billing callback and acknowledges it
 * when that call succeeds. After a successful acknowledgement it refreshes licence and credits
 * concurrently, then signals a sync through the shared flow. Purchases are handled one after
 * another in list order, and each acknowledgement starts only after that purchase's own callback
 * succeeded. The returned result fails only when the callback failed for the purchase whose token
 * equals failedBuyResultCallback; every other failure is just logged.
 */
package billing.consume

import app.network.models.BillingBuyProductBodyApiModel
import errors.AlbumError
import errors.message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import logging.AppLogger
import app.network.NetworkCalls
import billing.PurchaseDomainModel
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult

internal suspend fun CoroutineScope.consumePendingPurchasesUseCaseLambda_continuation(
    it: List<PurchaseDomainModel>,
    purchaseTokensToRetry: ConsumePendingPurchasesUseCase,
    failedBuyResultCallback: String?,
): Result2<Unit> {
    // Holds the callback error for the token matching failedBuyResultCallback and stays null when
    // that purchase's callback does not fail; a later entry with the same token overwrites an
    // earlier one.
    var purchaseToRetryErrorResult: Any? = null
    it.forEach {
        AppLogger.logger.info("Billing - ConsumePendingPurchasesUseCase - Pending purchase:" + it);
        // Already acknowledged purchases are skipped with no network call.
        if (it.isAcknowledged) {
            return@forEach
        }
        AppLogger.logger.info(
            "Billing - ConsumePendingPurchasesUseCase - Consuming unacknowledged pending purchase",
            Pair("purchaseToken", it.purchaseToken)
        )
        val buyResult = NetworkCalls.requestWithOptionalCallback(
            call =
                purchaseTokensToRetry.billingApi.purchaseDataSource.api.submitGoogleBillingCallback(
                    BillingBuyProductBodyApiModel(
                        it.purchaseToken,
                        it.orderId,
                        it.productId,
                        it.signature,
                        it.originalJson
                    )
                ),
            mapper = { _ -> SuccessResult(it.purchaseToken) },
            onError = BuyErrorCallback(
                productId = it.productId,
                orderId = it.orderId,
                purchaseToken = it.purchaseToken
            ),
            message = "Billing - Buying product:${it.productId} orderId:${it.orderId}",
            args = *arrayOf(Pair("purchaseToken", it.purchaseToken))
        )
        // The mapper puts the purchase token into the success data, so the value cast below and
        // passed to acknowledgePurchase is that token.
        if (buyResult is SuccessResult) {
            val accessToken = buyResult.data as String?
            AppLogger.logger.info(
                "Billing - ConsumePendingPurchasesUseCase - Acknowledging purchase",
                Pair("purchaseToken", it.purchaseToken)
            )
            val acknowledgeResult =
                purchaseTokensToRetry.billingApi.billingRemoteDataSource.acknowledgePurchase(
                    accessToken
                )

            when (acknowledgeResult) {
                is SuccessResult -> {
                    // Both refreshes run concurrently and are awaited before the flag is emitted
                    awaitAll(
                        async {
                            purchaseTokensToRetry.analytics.delegate.fetchLicence()
                        },
                        async {
                            purchaseTokensToRetry.productRepository.loadCredits()
                        }
                    )

                    purchaseTokensToRetry.billingApi.syncFlowSource.flow.emit(true)
                }

                is ErrorResult -> {
                    // An acknowledgement failure is only logged and leaves the returned result
                    // successful.
                    val errorResult = acknowledgeResult.error
                    AppLogger.logger.error(
                        "Billing - ConsumePendingPurchasesUseCase - Error while acknowledging purchase:" + errorResult.message(),
                        Pair("purchaseToken", it.purchaseToken)
                    )
                }
            }
        } else if (buyResult is ErrorResult) {
            val errorResult = buyResult.error
            AppLogger.logger.error(
                "Billing - ConsumePendingPurchasesUseCase - Error while buying purchase:" + errorResult.message(),
                Pair("purchaseToken", it.purchaseToken)
            )
            // Only the failure of the purchase named by failedBuyResultCallback reaches the
            // caller; for example, if tokens A and B both fail and failedBuyResultCallback is B,
            // the result carries B's error.
            if (it.purchaseToken == failedBuyResultCallback) {
                purchaseToRetryErrorResult = errorResult
            }
        }

    }
    // An empty list, or one holding only acknowledged purchases, yields SuccessResult.
    return if (purchaseToRetryErrorResult != null) {
        ErrorResult(purchaseToRetryErrorResult!!)
    } else {
        SuccessResult(Unit)
    }
}
