package app.billing

/** The referral entry of the settings screen was clicked. */
data object SettingsOpenReferral : app.billing.BillingEvent
