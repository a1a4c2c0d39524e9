package app.miverel

import common.DataSource

data class VisibleRoomTypes(
    val selectedRoomTypeId: String?,
    val roomTypes: DataSource,
) : RoomTypesState {
    // Room types come first in hash and text, ahead of the selection
    override fun hashCode(): Int = roomTypes.hashCode() * 31 + (selectedRoomTypeId?.hashCode() ?: 0)

    /**
     * Prints as Visible, not VisibleRoomTypes; only the roomTypes field identifies it in logs.
     */
    override fun toString(): String = "Visible(roomTypes=$roomTypes, selectedRoomTypeId=$selectedRoomTypeId)"
}
