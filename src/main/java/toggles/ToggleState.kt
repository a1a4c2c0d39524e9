package toggles

/** A toggle's state: its status, LoadedToggle once loaded. */
data class ToggleState(val status: Any?)

/** A loaded toggle and whether it is enabled. */
data class LoadedToggle(val enabled: Boolean)
