/*
 * Product data from the API; every field is optional and defaults to null when absent.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductApiModel(
    val id: String? = null,
    val name: String? = null,
    val productId: String? = null,
    val monthlyPropertyCredit: Int? = null,
    val initialPropertyCreditBonus: Int? = null,
)
