package navigation

/**
 * Secondary type of the services.Navigator singleton (app.setup.AppConfigurator(22)).
 */
interface NavigatorContract
