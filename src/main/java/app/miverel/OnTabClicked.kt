/*
 * MiveRel event carrying both the index and name of a tab.
 */
package app.miverel

internal data class OnTabClicked(
    val tabIndex: Int,
    val tabName: String
) : MiveRelEvent
