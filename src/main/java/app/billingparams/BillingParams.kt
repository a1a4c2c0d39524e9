package app.billingparams

import billing.ProductQueryDetailsDomainModel
import billing.TaskKind
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The Play Billing product type of a billing product kind: a PLAN is a subscription, a PACK a
 * one-off in-app product.
 */
fun TaskKind.productTypeName(): String = when (this) {
    TaskKind.PLAN -> BillingClient.ProductType.SUBS
    TaskKind.PACK -> BillingClient.ProductType.INAPP
}

/**
 * The product-details query for the given products, each asked for under its own product type.
 */
fun createProductList(products: List<ProductQueryDetailsDomainModel>): QueryProductDetailsParams =
    QueryProductDetailsParams.newBuilder()
        .setProductList(
            products.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it.productId)
                    .setProductType(it.type.productTypeName())
                    .build()
            }
        )
        .build()
