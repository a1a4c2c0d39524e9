package app.ui.support

/**
 * Holds the event launcher a view model sends its navigation commands to, as [action].
 */
interface ActionHolder {
    val action: Any
}
