package actions

/**
 * Secondary type of the services.ActionHolder singleton (app.setup.AppConfigurator(28)).
 */
interface ActionHolderContract
