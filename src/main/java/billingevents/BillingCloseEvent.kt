package billingevents

/** The free-trial start screen was closed. */
data object BillingCloseEvent : BillingEvent
