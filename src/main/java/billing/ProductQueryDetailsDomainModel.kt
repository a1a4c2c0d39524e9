/*
 * Pairs a product id with the TaskKind it is queried under.
 */
package billing

data class ProductQueryDetailsDomainModel(
    val productId: String,
    val type: TaskKind
)
