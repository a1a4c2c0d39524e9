package app.source

/**
 * The singleton app/di/modules/ModuleDefinitions 2 builds (app/mapper/ModuleFunction 5 registers it
 * beside the two factories over it): the config sync's repository, over the config's local and
 * remote sources (app.source.client).
 */
typealias ApiSource = app.config.sync.ConfigRepository
