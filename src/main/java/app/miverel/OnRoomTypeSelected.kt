/*
 * MiveRel event carrying the id of a selected room type.
 */
package app.miverel

internal data class OnRoomTypeSelected(
    val id: String
) : MiveRelEvent
