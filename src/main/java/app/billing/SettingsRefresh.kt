package app.billing

/** The referral state was reloaded from the settings screen. */
data object SettingsRefresh : app.billing.BillingEvent
