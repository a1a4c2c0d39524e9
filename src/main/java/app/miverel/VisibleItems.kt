package app.miverel

import common.DataSource

data class VisibleItems(
    val selectedItemId: String?,
    val items: DataSource,
) : ItemsState {
    // Items come first in hash and text, ahead of the selection
    override fun hashCode(): Int = items.hashCode() * 31 + (selectedItemId?.hashCode() ?: 0)

    /**
     * Prints as Visible, not VisibleItems; only the items field identifies it.
     */
    override fun toString(): String = "Visible(items=$items, selectedItemId=$selectedItemId)"
}
