package app.source.client

// What app.source.ApiSource (app.config.sync.ConfigRepository) is built on (app/di/modules/ModuleDefinitions 2):
// the config's local source and its remote source (app/mapper/ModuleFunction 27 binds them).

typealias SourceClient = datasource.DatabaseProvider

typealias ClientSettings = datasource.RemoteSource
