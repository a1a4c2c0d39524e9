package user

/**
 * Secondary type of the services.UserStore singleton (app.setup.AppConfigurator(19)).
 */
interface UserStoreContract
