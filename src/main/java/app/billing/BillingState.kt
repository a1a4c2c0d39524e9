package app.billing

/** The settings screen was opened: the settings view model dispatches INITIAL once, when it is built. */
enum class BillingState : app.billing.BillingEvent {
    INITIAL
}
