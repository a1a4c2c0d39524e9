package app.billing

/** The terms of service link of the settings screen was clicked. */
data object SettingsOpenTerms : app.billing.BillingEvent
