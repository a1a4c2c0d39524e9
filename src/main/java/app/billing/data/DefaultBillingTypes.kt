package app.billing.data

import app.billing.BillingClient
import app.billing.PaymentProvider

// Singletons of app/mapper/ModuleFunction 1 (app.di.definitions.ModuleLambda 23 and 24).

class DefaultPaymentProvider : PaymentProvider

class DefaultBillingClient : BillingClient
