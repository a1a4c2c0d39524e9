package albums

/**
 * Secondary type of the services.AlbumNavigator singleton (app.setup.AppConfigurator(21)).
 */
interface AlbumNavigatorContract
