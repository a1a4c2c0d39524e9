package media

/**
 * Secondary type of the services.MediaEdition singleton (app.setup.AppConfigurator(20)).
 */
interface MediaEditionContract
