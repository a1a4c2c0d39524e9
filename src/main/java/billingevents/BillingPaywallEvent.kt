package billingevents

/** The plans link of the free-trial start screen was clicked: opens the paywall. */
data object BillingPaywallEvent : BillingEvent
