package focus

/**
 * Secondary type of the services.FocusViews singleton (app.setup.AppConfigurator(26)).
 */
interface FocusViewsContract
