package app.workspace2

/**
 * equals stays generated over the same three fields, so it still agrees with the custom hashCode.
 */
data class SkyReplacementConfig(
    val category: String,
    val id: Int,
    val url: String
) {
    // Hashing and printing follow the order id, category, url rather than the constructor order.
    override fun hashCode(): Int = (id.hashCode() * 31 + category.hashCode()) * 31 + url.hashCode()

    /**
     * Output uses the name MiveRelSkyReplacementConfigDomainModel, not SkyReplacementConfig.
     */
    override fun toString(): String =
        "MiveRelSkyReplacementConfigDomainModel(id=$id, category=$category, url=$url)"
}
