package app.billing

/** The help center link of the settings screen was clicked. */
data object SettingsOpenLink : app.billing.BillingEvent
