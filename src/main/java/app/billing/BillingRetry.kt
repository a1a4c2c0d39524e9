package app.billing

/** The delete-account dialog of the settings screen was dismissed (its cancel button). */
data object BillingRetry : app.billing.BillingEvent
