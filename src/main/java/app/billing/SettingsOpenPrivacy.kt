package app.billing

/** The privacy policy link of the settings screen was clicked. */
data object SettingsOpenPrivacy : app.billing.BillingEvent
