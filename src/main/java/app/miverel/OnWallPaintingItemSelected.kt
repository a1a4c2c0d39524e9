/*
 * MiveRel event carrying the id of a selected wall painting item.
 */
package app.miverel

internal data class OnWallPaintingItemSelected(
    val id: String
) : MiveRelEvent
