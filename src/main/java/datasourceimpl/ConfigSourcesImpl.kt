package datasourceimpl

import app.album.db.ConfigDao
import app.network.api.SiteConfigApi
import app.network.api.WorkspaceApi
import datasource.DatabaseProvider
import datasource.RemoteSource

/** Holds the DAO of the app_config and workspace_config tables. */
class DatabaseProviderImpl(val dao: ConfigDao) : DatabaseProvider

/** Holds the app settings API (config URL) and the workspace API (suite URL, authenticated). */
class RemoteSourceImpl(val appSettings: SiteConfigApi, val workspace: WorkspaceApi) : RemoteSource
