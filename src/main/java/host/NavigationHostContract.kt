package host

/**
 * Secondary type of the services.NavigationHost singleton (app.setup.AppConfigurator(25)).
 */
interface NavigationHostContract
