package events

/**
 * Secondary type of the services.EventChannel singleton (app.setup.AppConfigurator(23)).
 */
interface EventChannelContract
