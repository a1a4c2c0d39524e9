package ui

/** A link of the paywall was clicked; [unit1] is the URL the screen is asked to open. */
data class PaywallRestoreEvent(val unit1: String) : PaywallEvent
