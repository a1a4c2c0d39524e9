/*
 * Fetches pending PLAN purchases from the billing API. On success it passes them to
 * consumePendingPurchasesUseCaseLambda_continuation on the io dispatcher of purchaseRepository,
 * together with this use case and propertyId. On failure it logs the error message and returns an
 * ErrorResult wrapping the same error.
 */
package billing.consume

import account.SyncTask
import billing.TaskKind
import billingdata.BillingApi
import app.credits2.FetchCreditsUseCase
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.state2.ErrorResult
import app.state2.SuccessResult
import errors.message

class ConsumePendingPurchasesUseCase(
    val billingApi: BillingApi,
    private val purchaseRepository: CoroutineDispatchers,
    val analytics: SyncTask,
    val productRepository: FetchCreditsUseCase,
) {
    suspend fun consumePendingPurchases(propertyId: String?) = when (val pendingPurchasesResult = billingApi.remote.getPendingPurchases(TaskKind.PLAN)) {
        is ErrorResult -> {
            AppLogger.log("Billing - ConsumePendingPurchasesUseCase - Error:${pendingPurchasesResult.error.message()}")
            // A new ErrorResult is built around the original error, so both branches return the
            // type produced by the when expression.
            ErrorResult(pendingPurchasesResult.error)
        }
        is SuccessResult -> withContext(purchaseRepository.io) {
            // Whatever this call returns becomes the result of consumePendingPurchases on the
            // success path.
            consumePendingPurchasesUseCaseLambda_continuation(pendingPurchasesResult.data, this@ConsumePendingPurchasesUseCase, propertyId)
        }
    }
}
