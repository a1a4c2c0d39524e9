package app.miverel

import common.DataSource

/**
 * Hash uses both fields that the generated equals compares, keeping them consistent.
 */
data class VisibleFloors(
    val selectedItemId: String?,
    val floors: DataSource,
) : FloorsState {
    // Floors come first in hash and text, ahead of the selection
    override fun hashCode(): Int = floors.hashCode() * 31 + (selectedItemId?.hashCode() ?: 0)

    /**
     * Prints as Visible, not VisibleFloors; only the floors field identifies it.
     */
    override fun toString(): String = "Visible(floors=$floors, selectedItemId=$selectedItemId)"
}
