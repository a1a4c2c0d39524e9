/*
 * MiveRel event carrying the id of a selected style.
 */
package app.miverel

internal data class OnStyleSelected(
    val id: String
) : MiveRelEvent
