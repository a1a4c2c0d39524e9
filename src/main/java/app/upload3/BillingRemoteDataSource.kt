/*
 * Wraps the Play Billing client in suspend functions that report most failures as an ErrorResult
 * instead of throwing. Each public operation first calls getBillingClient, which builds a client
 * when none is usable, starts its connection and suspends until the connection callback writes
 * billingClientState. Purchase updates reach purchaseListener from the client, are mapped to
 * PurchaseDomainModel and pushed into events, which callers read as eventFlow. Query results are
 * mapped to domain models, and purchases with no product id are dropped.
 */
package app.upload3

import android.app.Activity
import android.content.Context
import app.billingparams.createProductList
import app.billingparams.productTypeName
import app.datasource.BillingDataSource
import app.errors.BillingError
import logging.AppLogger
import app.model2.BillingErrors
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import billing.ProductPriceDomainModel
import billing.ProductQueryDetailsDomainModel
import billing.PurchaseDomainModel
import billing.TaskKind
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.ReplacementMode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class BillingRemoteDataSource(
    private val context: Context
) : BillingDataSource {
    /**
     * Null means no connection result is known yet, including while a new connection is starting.
     * SuccessResult holds the connected client. ErrorResult comes from a failed setup or a
     * disconnect and makes the next getBillingClient build a new client.
     */
    internal val billingClientState: MutableStateFlow<Result2<BillingClient>?> = MutableStateFlow(null)
    /**
     * With replay = 1, a collector that subscribes late still gets the latest purchase update. The
     * 5 extra slots let tryEmit succeed without suspending while collectors lag. Once those slots
     * are full, tryEmit returns false and the event is lost, because its return value is ignored.
     */
    private val events = MutableSharedFlow<BillingEvent>(
        replay = 1,
        extraBufferCapacity = 5
    )
    val eventFlow: SharedFlow<BillingEvent> = events.asSharedFlow()

    /**
     * Called by the billing client after purchases change. A null purchase list becomes an empty
     * list, so collectors always get a list together with the BillingResult.
     */
    private val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
        AppLogger.info("Billing - BillingRemoteDataSource - purchase update - callback:$purchases")
        // tryEmit does not suspend, so it can be called from this non-suspending callback.
        events.tryEmit(
            BillingEvent.UpdatedPurchases(billingResult,
                purchases?.mapNotNull {
                    // Only the first product id of each purchase is kept. A purchase with no
                    // products is logged and left out, and a null orderId becomes an empty string.
                    val skus = it.products.firstOrNull() ?: run {
                        AppLogger.error("Billing - BillingRemoteDataSource - no skus found in purchases callback, this shouldn't happen!")
                        return@mapNotNull null
                    }
                    PurchaseDomainModel(
                        skus,
                        it.orderId ?: "",
                        it.purchaseToken,
                        it.signature,
                        it.originalJson,
                        it.isAcknowledged,
                        it.isAutoRenewing
                    )
                } ?: emptyList()
            )
        )
    }

    /**
     * Reuses the stored client while the state is a SuccessResult. A null or ErrorResult state
     * starts a new connection. For example, after a disconnect the state is ErrorResult, so the
     * next call builds a fresh client, resets the state to null and waits for the new setup
     * result.
     */
    suspend fun getBillingClient(tag: String): Result2<BillingClient> {
        AppLogger.info("Billing - BillingRemoteDataSource - getBillingClient for $tag")

        // Locks on this instance so the check-and-create step runs for one caller at a time. The
        // block contains no suspending call, and the wait happens after the lock is released.
        synchronized(this) {
            if (billingClientState.value == null || billingClientState.value is ErrorResult) {
                AppLogger.info("Billing - BillingRemoteDataSource - client needs initialization")
                // callers wait until the new connection reports its state
                billingClientState.update { null }
                // Pending purchases are enabled for one-time products on each new client.
                val client = BillingClient.newBuilder(context)
                    .setListener(purchaseListener)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build()
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // The setup callback is the only writer of a result for a new connection.
                        // It releases every caller waiting in getBillingClient.
                        billingClientState.value = if (billingResult.responseCode == OK) {
                            SuccessResult(client)
                        } else {
                            ErrorResult(BillingErrors.toError(billingResult.responseCode))
                        }
                    }

                    // A disconnect after a successful setup replaces the SuccessResult, so later
                    // calls reconnect instead of using the dead client.
                    override fun onBillingServiceDisconnected() {
                        billingClientState.value = ErrorResult(
                            BillingErrors.toError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED))
                    }
                })
            }
        }
        // Suspends until the state is non-null and returns at once if a result is already stored.
        // There is no timeout, so callers keep waiting if setup never reports back.
        return billingClientState.filterNotNull().first()
    }

    /**
     * Queries details for the given product and uses only the first details entry and its first
     * subscription offer token. When oldPurchaseToken is given, the flow is configured to replace
     * that subscription.
     */
    override suspend fun launchPurchaseFlow(activity: Activity, product: ProductQueryDetailsDomainModel, oldPurchaseToken: String?): Result2<Unit> {
        val result = getBillingClient( "launchPurchaseFlow")
        val client = when(result) {
            is SuccessResult -> result.data
            is ErrorResult -> return ErrorResult(result.error)
        }

        val productQueryDetailsResult = client.queryProductDetails(createProductList(listOf(product)))
        val productQueryDetails = productQueryDetailsResult.productDetailsList?.firstOrNull()
        val offerToken = productQueryDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken

        if (productQueryDetailsResult.billingResult.responseCode != OK || productQueryDetails == null || offerToken == null) {
            AppLogger.error("Billing - BillingRemoteDataSource - error launching purchase flow responseCode:${productQueryDetailsResult.billingResult.responseCode} " +
                    "debug message:${productQueryDetailsResult.billingResult.debugMessage} productDetails:${productQueryDetails} offerToken:${offerToken}")
            // The chosen error depends on which check failed. For example, if the response is OK
            // and details are found but have no subscription offers, offerToken is null and
            // EmptyOfferToken is added. If no details came back, SKUNotFound is added.
            val additionBillingError = if(productQueryDetails == null) BillingError.SKUNotFound else BillingError.EmptyOfferToken
            return ErrorResult(BillingErrors.toError(productQueryDetailsResult.billingResult.responseCode,additionBillingError))
        }

        val purchaseFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productQueryDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .let { flowParamsBuilder ->
                // replaces the existing subscription when an old purchase is given
                if(oldPurchaseToken != null) {
                    // WITH_TIME_PRORATION is the replacement mode used whenever an old purchase
                    // token is supplied.
                    flowParamsBuilder.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(oldPurchaseToken)
                            .setSubscriptionReplacementMode(ReplacementMode.WITH_TIME_PRORATION)
                            .build()
                    )
                }
                flowParamsBuilder
            }
            .build()

        // The result only says whether the purchase screen launched. The purchase outcome arrives
        // later through purchaseListener and eventFlow.
        val responseCode = client.launchBillingFlow(activity, purchaseFlowParams)
        if (responseCode.responseCode != OK) {
            AppLogger.error("Billing - BillingRemoteDataSource - purchase flow launched but error responseCode:${responseCode.responseCode}")
            return ErrorResult(BillingErrors.toError(responseCode.responseCode ))
        }

        return SuccessResult(Unit)
    }

    /**
     * Fails with SKUNotFound when the response is not OK, or when products were requested but no
     * details came back.
     */
    override suspend fun getProductsPrices(productDetails: ArrayList<ProductQueryDetailsDomainModel>): Result2<List<ProductPriceDomainModel>> {
        val result = getBillingClient( "getProductsPrices")
        val client = when(result) {
            is SuccessResult -> result.data
            is ErrorResult -> return ErrorResult(result.error)
        }

        val productList = createProductList(productDetails)

        val productQueryResult = client.queryProductDetails(productList)
        if (productQueryResult.billingResult.responseCode != OK || (productDetails.isNotEmpty() && productQueryResult.productDetailsList.isNullOrEmpty())){
            val responseCode = productQueryResult.billingResult.responseCode
            AppLogger.error("Billing - BillingRemoteDataSource - error querying product details responseCode:${responseCode} " +
                        "debug message:${productQueryResult.billingResult.debugMessage} productDetails:${productDetails}")
            return ErrorResult(
                BillingErrors.toError(responseCode,BillingError.SKUNotFound))
        }

        // Each price is the formattedPrice of the first pricing phase of the first subscription
        // offer. Products without one are logged and skipped. For example, if 3 products are
        // requested and 2 have an offer, 2 prices are returned.
        val prices = productQueryResult.productDetailsList.orEmpty().mapNotNull { details ->
            val price = details.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
            if (price == null) {
                AppLogger.error("Billing - BillingRemoteDataSource - no price found for productId:${details.productId}")
                return@mapNotNull null
            }
            ProductPriceDomainModel(details.productId, price)
        }
        // An empty price list, including one from an empty request, becomes an error. This error
        // is passed as is, without going through BillingErrors.toError.
        return if (prices.isNotEmpty()) SuccessResult(prices) else ErrorResult(BillingError.EmptyOfferToken)
    }

    /**
     * The client is obtained first, so a connection error is returned as ErrorResult before the
     * token is checked.
     */
    override suspend fun acknowledgePurchase(purchaseToken: String?): Result2<Unit> {
        val result = getBillingClient( "acknowledgePurchase")
        val client = when(result) {
            is SuccessResult -> result.data
            is ErrorResult -> return ErrorResult(result.error)
        }

        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
        if (purchaseToken != null) {
            acknowledgePurchaseParams.setPurchaseToken(purchaseToken)
        } else {
            // A null token throws instead of returning an ErrorResult, so callers must pass a
            // token.
            throw IllegalArgumentException("Purchase token must be set")
        }
        val responseCode = client.acknowledgePurchase(acknowledgePurchaseParams.build())
        if (responseCode.responseCode != OK) {
            return ErrorResult(BillingErrors.toError(responseCode.responseCode))
        }
        return SuccessResult(Unit)
    }

    /**
     * Runs the same purchase query for the given product type as getPurchases and maps it the same
     * way. This method applies no filter by purchase state.
     */
    override suspend fun getPendingPurchases(productType: TaskKind): Result2<List<PurchaseDomainModel>> {
        val result = getBillingClient( "getPendingPurchases")
        val client = when(result) {
            is SuccessResult -> result.data
            is ErrorResult -> return ErrorResult(result.error)
        }

        val queryPurchaseParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType.productTypeName())
            .build()

        val purchaseHistoryResult = client.queryPurchasesAsync(queryPurchaseParams)
        if (purchaseHistoryResult.billingResult.responseCode == OK) {
            // Purchases with no product id are dropped, and a null orderId becomes an empty
            // string.
            val purchaseList = purchaseHistoryResult.purchasesList.mapNotNull {
                PurchaseDomainModel(it.products.firstOrNull() ?:return@mapNotNull null, it.orderId ?: "", it.purchaseToken, it.signature, it.originalJson, it.isAcknowledged, it.isAutoRenewing) }
            AppLogger.info("Billing - BillingRemoteDataSource - pending purchases:$purchaseList")
            return SuccessResult(purchaseList)
        }
        return ErrorResult(BillingErrors.toError( purchaseHistoryResult.billingResult.responseCode))
    }

    /**
     * Returns the purchases for the product type from the query, mapped to domain models. A non-OK
     * response becomes an ErrorResult carrying that code.
     */
    override suspend fun getPurchases(productType: TaskKind): Result2<List<PurchaseDomainModel>> {
        val result = getBillingClient( "getPurchases")
        val client = when(result) {
            is SuccessResult -> result.data
            is ErrorResult -> return ErrorResult(result.error)
        }

        val queryPurchaseParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType.productTypeName())
            .build()

        val purchaseHistoryResult = client.queryPurchasesAsync(queryPurchaseParams)
        if (purchaseHistoryResult.billingResult.responseCode == OK) {
            val purchases = purchaseHistoryResult.purchasesList
            AppLogger.info("Billing - BillingRemoteDataSource - purchasesResult:$purchases")
            return SuccessResult(purchases.mapNotNull {
                PurchaseDomainModel(it.products.firstOrNull() ?:return@mapNotNull null, it.orderId ?: "", it.purchaseToken, it.signature, it.originalJson, it.isAcknowledged, it.isAutoRenewing) })
        }
        return ErrorResult(BillingErrors.toError( purchaseHistoryResult.billingResult.responseCode))
    }

}
