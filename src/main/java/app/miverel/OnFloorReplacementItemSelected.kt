/*
 * MiveRel event carrying the id of a selected floor replacement item.
 */
package app.miverel

internal data class OnFloorReplacementItemSelected(
    val id: String
) : MiveRelEvent
