/*
 * Refreshes the stored product catalogue. It fetches product definitions from the billing backend,
 * queries prices for their product ids, merges each price into its product and replaces the whole
 * product table in one Room transaction. A failed or empty product fetch yields
 * ProductFetchError(11), while a failed price query passes its own error through. On success the
 * only return value is SuccessResult(Unit).
 */
package billing.consume

import androidx.room.withTransaction
import apicalls.withCallback
import billing.ProductQueryDetailsDomainModel
import billingdata.BillingApi
import billingerrors.ProductFetchError
import app.billing2.Product
import logging.AppLogger
import app.state2.ErrorResult
import app.state2.SuccessResult

class FetchProductsUseCase(
    private val billingApi: BillingApi,
) {

    suspend fun execute() = when (val result = withCallback(
        call = billingApi.api.client.getBillingProducts(),
        mapper = { it.toDomain() },
        context = "Billing - Fetching products",
    )) {
        is ErrorResult -> ErrorResult(ProductFetchError(11))
        is SuccessResult -> {
            // The mapped data is cast to a list of ProductDomainModel, and the element type is not
            // checked at runtime.
            val productList = result.data as List<billing.ProductDomainModel>
            // An empty list is treated like a failed fetch, which leaves the stored table as it
            // was.
            if (productList.isEmpty()) {
                ErrorResult(ProductFetchError(11))
            } else {
                val productQueries = productList.map {
                    ProductQueryDetailsDomainModel(it.productId, it.type)
                }
                // All products are priced in a single query, and ArrayList copies the mapped list
                // into the type the call takes.
                when (val productsWithPrice = billingApi.remote.getProductsPrices(ArrayList(productQueries))) {
                    is ErrorResult -> ErrorResult(productsWithPrice.error)
                    is SuccessResult -> {
                        AppLogger.log("Billing - FetchProductsUseCase - productsWithPrice:${productsWithPrice.data}")
                        // add price to productDomainModel
                        val products = productList.map { productDomainModel ->
                            val price = productsWithPrice.data.firstOrNull { it.productId == productDomainModel.productId }?.price
                            // The first price entry with a matching productId wins. For example,
                            // if prices come back only for ids A and B, a product with id C keeps
                            // a null price.
                            productDomainModel.copy(price = price)
                        }.map { productDomainModel ->
                            Product(
                                id = productDomainModel.id,
                                name = productDomainModel.name,
                                type = productDomainModel.type.name, // enum can be string value
                                productId = productDomainModel.productId,
                                monthlyPropertyCredit = productDomainModel.monthlyPropertyCredit,
                                initialPropertyCreditBonus = productDomainModel.initialPropertyCreditBonus,
                                price = productDomainModel.price,
                            )
                        }
                        val productDao = billingApi.syncFlow.mediaDaoHolder
                        // Because deleteAll and the inserts run in one transaction, an exception
                        // partway through rolls back to the previous catalogue instead of leaving
                        // it half empty.
                        productDao.database.withTransaction {
                            productDao.deleteAll()
                            products.forEach { productDao.insert(it) }
                        }
                        // The table is only replaced once both the product and price calls have
                        // succeeded.
                        SuccessResult(Unit)
                    }
                }
            }
        }
    }


}
