package session

/**
 * Secondary type of the services.SessionStore singleton (app.setup.AppConfigurator(18)).
 */
interface SessionStoreContract
