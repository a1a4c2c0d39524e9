package billing

/** The type [billingimpl.PurchaseDataSourceImpl] is also resolved as (app/module2/KoinModuleLambda kind 14). */
interface PurchaseDataSource
