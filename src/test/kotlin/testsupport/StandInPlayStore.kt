package testsupport

import android.app.Activity
import android.os.Handler
import android.os.Looper
import backend.BackendServer
import com.android.billingclient.api.*
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The Play Store on the Robolectric host (a stand-in: the served billing client binds to the Play
 * Store's billing service, which Robolectric's device lacks). Its catalogue is the backend stand-in's
 * `billing/products` (their `productId`s, each at the seed item's `price`), one monthly subscription
 * offer each. It never takes a payment: a launched purchase flow ends with the user's cancel, and it
 * holds no purchase unless a test's own [addPurchase] makes one. [StandInBillingClient] is the client
 * the app's builder gets ([StandInBillingBuilder]).
 */
object StandInPlayStore {
    /** Product id -> formatted price. */
    val catalogue = LinkedHashMap<String, String>()
    val purchases = ArrayList<Purchase>()
    /** The product ids whose purchase sheet was shown. */
    val launched = ArrayList<String>()
    internal val listeners = LinkedHashSet<PurchasesUpdatedListener>()
    private var backend: BackendServer? = null

    /** Stocks the store from the backend stand-in's products, as its seed gives them; no purchase. */
    fun stock(server: BackendServer) {
        backend = server
        catalogue.clear(); purchases.clear(); launched.clear(); listeners.clear()
        for (product in server.state.products.map { it as JsonObject }) {
            val id = product["productId"]?.jsonPrimitive?.content ?: continue
            catalogue[id] = product["price"]?.jsonPrimitive?.content ?: continue
        }
    }

    /**
     * A test's own purchase of [productId], not yet acknowledged: Google Play knows its token (the
     * backend stand-in verifies it) and, as for a purchase completed outside the app's flow, the
     * store tells the connected clients' listeners.
     */
    fun addPurchase(productId: String): Purchase {
        val token = "token-${purchases.size + 1}-$productId"
        val purchase = purchase(productId, token, "GPA.0000-${purchases.size + 1}", acknowledged = false)
        purchases += purchase
        backend?.state?.let { synchronized(it) { it.playPurchases += token } }
        listeners.forEach { listener -> main { listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase)) } }
        return purchase
    }

    internal fun purchase(productId: String, token: String, orderId: String, acknowledged: Boolean) = Purchase(
        JSONObject().put("orderId", orderId).put("productId", productId).put("purchaseToken", token)
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("acknowledged", acknowledged).put("autoRenewing", true).toString(),
        "stand-in-signature",
    )

    internal fun details(productId: String, price: String): ProductDetails = ProductDetails::class.java
        .getDeclaredConstructor(String::class.java).apply { isAccessible = true }
        .newInstance(
            JSONObject().put("productId", productId).put("type", BillingClient.ProductType.SUBS).put("title", productId).put("name", productId)
                .put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("basePlanId", "monthly").put("offerIdToken", "offer-$productId")
                    .put("offerTags", JSONArray()).put("pricingPhases", JSONArray().put(JSONObject().put("formattedPrice", price)
                        .put("billingPeriod", "P1M").put("recurrenceMode", 1)))))
                .toString(),
        )

    internal fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()

    /** Store answers reach the app on the main thread, as the client's own callbacks do. */
    internal fun main(block: () -> Unit) { Handler(Looper.getMainLooper()).post(block) }
}

/**
 * The served billing client's builder hands out the [StandInBillingClient]: Robolectric cannot
 * instrument the client's own implementation (`BillingClientImpl`: its bytecode rewrite fails), so
 * the stand-in implements the client in its place, with the listener the app set on the builder.
 */
@Implements(className = "com.android.billingclient.api.BillingClient\$Builder", isInAndroidSdk = false)
class StandInBillingBuilder {
    @RealObject private lateinit var builder: Any

    @Implementation
    protected fun build(): BillingClient = StandInBillingClient(
        builder.javaClass.declaredFields.single { it.type == PurchasesUpdatedListener::class.java }
            .apply { isAccessible = true }.get(builder) as PurchasesUpdatedListener,
    )
}

/** The billing client, answered by the [StandInPlayStore]; only the calls the app makes are answered. */
class StandInBillingClient(private val listener: PurchasesUpdatedListener) : BillingClient() {
    private var connected = false

    override fun startConnection(listener: BillingClientStateListener) {
        connected = true
        StandInPlayStore.listeners += this.listener
        StandInPlayStore.main { listener.onBillingSetupFinished(StandInPlayStore.result(BillingResponseCode.OK)) }
    }

    override fun isReady() = connected

    override fun getConnectionState() = if (connected) BillingClient.ConnectionState.CONNECTED else BillingClient.ConnectionState.DISCONNECTED

    override fun endConnection() { connected = false }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // QueryProductDetailsParams.Product: zza() is its product id, zzb() its type.
        val wanted = (params.zza() as List<*>).map { it as QueryProductDetailsParams.Product }
            .filter { it.zzb() == BillingClient.ProductType.SUBS }.map { it.zza() }
        val details = wanted.mapNotNull { id -> StandInPlayStore.catalogue[id]?.let { StandInPlayStore.details(id, it) } }
        StandInPlayStore.main { listener.onProductDetailsResponse(StandInPlayStore.result(BillingResponseCode.OK), details) }
    }

    /** The purchase sheet is shown (OK); the user leaves it without paying: the listener hears the cancel. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // zzh(): the flow's ProductDetailsParams, zza() of each its product.
        StandInPlayStore.launched += params.zzh().map { (it as BillingFlowParams.ProductDetailsParams).zza().productId }
        StandInPlayStore.main { listener.onPurchasesUpdated(StandInPlayStore.result(BillingResponseCode.USER_CANCELED), null) }
        return StandInPlayStore.result(BillingResponseCode.OK)
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // zza(): the queried product type; the catalogue holds subscriptions only.
        val owned = if (params.zza() == BillingClient.ProductType.SUBS) StandInPlayStore.purchases.toList() else emptyList()
        StandInPlayStore.main { listener.onQueryPurchasesResponse(StandInPlayStore.result(BillingResponseCode.OK), owned) }
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val index = StandInPlayStore.purchases.indexOfFirst { it.purchaseToken == params.purchaseToken }
        if (index >= 0) StandInPlayStore.purchases[index].let {
            StandInPlayStore.purchases[index] = StandInPlayStore.purchase(it.products.first(), it.purchaseToken, it.orderId.orEmpty(), acknowledged = true)
        }
        val code = if (index >= 0) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        StandInPlayStore.main { listener.onAcknowledgePurchaseResponse(StandInPlayStore.result(code)) }
    }

    // Not called by the app.
    override fun isFeatureSupported(feature: String) = unused()
    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) = unused()
    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) = unused()
    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = unused()
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = unused()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) = unused()
    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) = unused()
    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) = unused()
    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) = unused()
    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) = unused()
    @Deprecated("Play Billing's own deprecation") override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) = unused()
    @Deprecated("Play Billing's own deprecation") override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) = unused()
    @Deprecated("Play Billing's own deprecation") override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) = unused()
    @Deprecated("Play Billing's own deprecation") override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) = unused()

    private fun unused(): Nothing = throw UnsupportedOperationException("not called by the app")
}
