package ui

/** A product of the paywall was selected; [unit1] is its id. */
data class PaywallPurchaseEvent(val unit1: String) : PaywallEvent
