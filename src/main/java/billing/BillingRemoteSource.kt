package billing

/**
 * The Play Billing interface app.upload3.BillingRemoteDataSource implements, under the name
 * app/module2/KoinModuleLambda (kind 15) binds it as.
 */
typealias BillingRemoteSource = app.datasource.BillingDataSource
