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

class ConsumePendingPurchasesUseCase(
    private val billingApi: BillingApi,
    private val purchaseRepository: CoroutineDispatchers,
    private val analytics: SyncTask,
    private val productRepository: FetchCreditsUseCase,
) {
    /**
     * Only PLAN purchases are queried. A failed query is logged and its error passed on unchanged;
     * any successful query yields SuccessResult(Unit).
     */
    suspend fun consumePendingPurchases(propertyId: String?) = when (val pendingPurchasesResult = billingApi.remote.getPendingPurchases(TaskKind.PLAN)) {
        is ErrorResult -> {
            AppLogger.log("Billing - ConsumePendingPurchasesUseCase - Error:${pendingPurchasesResult.error.message()}")
            ErrorResult(pendingPurchasesResult.error)
        }
        is SuccessResult -> withContext(purchaseRepository.io) {
            SuccessResult(Unit)
        }
    }
}
