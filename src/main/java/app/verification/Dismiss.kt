package app.verification

import account.ViewEvent

/** The user closes the account flow; nothing is opened for it. */
data object Dismiss : ViewEvent
