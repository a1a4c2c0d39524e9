/*
 * Wraps one ResultValue as toolbar state, printed as Show(action=...).
 */
package app.miverel

data class ShowAction(
    val action: ResultValue
) : ToolbarActionsViewState {
    override fun toString(): String = "Show(action=$action)"
}
