/*
 * Holds one product's ids, TaskKind, property-credit amounts and an optional price string.
 */
package billing

data class ProductDomainModel(
    val id: String,
    val name: String,
    val type: TaskKind,
    val productId: String,
    val monthlyPropertyCredit: Int,
    val initialPropertyCreditBonus: Int,
    val price: String?
)
