package app.marker

/** The step shown when the account flow is not (or no longer) on screen. */
data object Hidden : Receiver
