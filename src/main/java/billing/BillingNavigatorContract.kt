package billing

/**
 * Secondary type of the services.BillingNavigator singleton (app.setup.AppConfigurator(24)).
 */
interface BillingNavigatorContract
