package app.billing

/** The Contact Us link of the settings screen was clicked. */
data object SettingsDismiss : app.billing.BillingEvent
