// The config sync's data sources under the names the Koin definitions (app/di/modules/ModuleDefinitions.kt 27, 28) build them by.
package app.config.repository

typealias ConfigRepository = datasourceimpl.DatabaseProviderImpl
typealias SiteConfigRepository = datasourceimpl.RemoteSourceImpl
