// Obfuscated Play Billing names (com.android.billingclient:billing) under v4.
package v4

/** com.android.billingclient.api.BillingClient */
typealias BillingConnection = com.android.billingclient.api.BillingClient

/** com.android.billingclient.api.BillingResult */
typealias BillingOutcome = com.android.billingclient.api.BillingResult
