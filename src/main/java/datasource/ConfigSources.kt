package datasource

/**
 * The local side of the config sync: ConfigRepository reaches the config DAO through its
 * implementation (datasourceimpl.DatabaseProviderImpl).
 */
interface DatabaseProvider

/**
 * The remote side of the config sync: ConfigRepository reaches the app settings and workspace
 * APIs through its implementation (datasourceimpl.RemoteSourceImpl).
 */
interface RemoteSource
