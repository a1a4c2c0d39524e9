/*
 * MiveRel event carrying the id of a selected generation mode.
 */
package app.miverel

internal data class OnGenerationModeSelected(
    val id: String
) : MiveRelEvent
