package app.billing

/** Delete account was clicked on the settings screen. */
data object SettingsNavigate : app.billing.BillingEvent
