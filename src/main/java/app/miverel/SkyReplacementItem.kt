package app.miverel

/**
 * Hash covers all four fields that equals compares, so equal items always hash alike.
 */
data class SkyReplacementItem(
    val itemId: Int,
    val id: String,
    val itemCategory: String,
    val url: String,
) {
    // Hash and text list the id before the item id
    override fun hashCode(): Int =
        ((id.hashCode() * 31 + itemId.hashCode()) * 31 + itemCategory.hashCode()) * 31 + url.hashCode()

    override fun toString(): String =
        "MiveRelSkyReplacementItemUiModel(id=$id, itemId=$itemId, itemCategory=$itemCategory, url=$url)"
}
