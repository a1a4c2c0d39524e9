package app.marker

/** A view event that asks the account screen for nothing (Dismiss). */
data object NoAction : NavigationAction
