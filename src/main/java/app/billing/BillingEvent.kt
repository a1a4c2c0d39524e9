package app.billing

/**
 * The settings screen's billing interactions, dispatched to the settings view model.
 */
interface BillingEvent
