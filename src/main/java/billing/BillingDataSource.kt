package billing

/** The type [billingimpl.BillingDataSourceImpl] is also resolved as (app/module2/KoinModuleLambda kind 16). */
interface BillingDataSource
