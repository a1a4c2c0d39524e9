package app.billing

// The types app/mapper/ModuleFunction 2 and 3 bind app.billing.data's DefaultPaymentProvider and
// DefaultBillingClient as.

interface PaymentProvider

interface BillingClient
