package app.billing2

data class Product(
    val id: String,
    val name: String,
    val type: String,
    val productId: String,
    val monthlyPropertyCredit: Int,
    val initialPropertyCreditBonus: Int,
    val price: String?
) {

    /**
     * The label says ProductEntityModel, not Product. A null price prints as "null".
     */
    override fun toString(): String {
        return "ProductEntityModel(id=$id, name=$name, type=$type, productId=$productId, " +
            "monthlyPropertyCredit=$monthlyPropertyCredit, " +
            "initialPropertyCreditBonus=$initialPropertyCreditBonus, price=$price)"
    }
}
