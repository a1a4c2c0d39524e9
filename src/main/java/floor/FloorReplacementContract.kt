package floor

/**
 * Secondary type of the services.FloorReplacementViewState singleton (app.setup.AppConfigurator, default branch).
 */
interface FloorReplacementContract
