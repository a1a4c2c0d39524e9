/*
 * Billing click event pairing an event name with a tracking label.
 */
package app.billing

data class OnBillingClicked(
    val eventName: String,
    val billingTrackingEvent: String
) : app.billing.BillingEvent
