/*
 * Pairs a product id with its price text, which here is never null.
 */
package billing

data class ProductPriceDomainModel(
    val productId: String,
    val price: String
)
