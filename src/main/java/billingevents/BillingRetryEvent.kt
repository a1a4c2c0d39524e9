package billingevents

/** The free-trial start button was clicked: the view model sends the screen its EmptyStateEvent. */
data object BillingRetryEvent : BillingEvent
