/*
 * MiveRel event carrying the id of a selected sky replacement item.
 */
package app.miverel

public data class OnSkyReplacementItemSelected(
    val id: String
) : MiveRelEvent
