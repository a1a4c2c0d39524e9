package app.datasource

import android.app.Activity
import app.state2.Result2
import billing.ProductPriceDomainModel
import billing.ProductQueryDetailsDomainModel
import billing.PurchaseDomainModel
import billing.TaskKind

/**
 * The store side of billing (Google Play): prices, purchase flow, acknowledgement and the user's
 * purchases. app.upload3.BillingRemoteDataSource implements it.
 */
interface BillingDataSource {
    suspend fun launchPurchaseFlow(activity: Activity, product: ProductQueryDetailsDomainModel, currentPurchaseToken: String?): Result2<Unit>

    suspend fun getProductsPrices(productDetails: ArrayList<ProductQueryDetailsDomainModel>): Result2<List<ProductPriceDomainModel>>

    suspend fun acknowledgePurchase(purchaseToken: String?): Result2<Unit>

    suspend fun getPendingPurchases(productType: TaskKind): Result2<List<PurchaseDomainModel>>

    suspend fun getPurchases(productType: TaskKind): Result2<List<PurchaseDomainModel>>
}
