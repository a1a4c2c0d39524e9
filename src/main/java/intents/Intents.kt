package intents

// Step navigation taps sent by app.async.EventDispatchAction kinds 8 to 15; ToggleChanged carries
// the new switch position (kind 12 false, kind 15 true).

data object BackClicked

data object NextClicked

data object SkipClicked

data object DoneClicked

data object RetryClicked

data object HelpClicked

data class ToggleChanged(val value: Boolean)
