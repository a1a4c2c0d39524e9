/*
 * Room row for the product table, describing one purchasable product with its monthly and initial
 * credit amounts and an optional price string.
 */
package app.billing2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "product")
data class Product(
    @PrimaryKey val id: String,
    val name: String,
    val type: String,
    val productId: String,
    val monthlyPropertyCredit: Int,
    val initialPropertyCreditBonus: Int,
    val price: String?
) {

    /**
     * The text is labelled ProductEntityModel rather than Product.
     */
    override fun toString(): String {
        return "ProductEntityModel(id=$id, name=$name, type=$type, productId=$productId, " +
            "monthlyPropertyCredit=$monthlyPropertyCredit, " +
            "initialPropertyCreditBonus=$initialPropertyCreditBonus, price=$price)"
    }
}
