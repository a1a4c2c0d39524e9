package app.flow

import app.album.db.ConfigDao
import app.album.db.ConfigQueryCallable
import app.model2.V0_2
import appconfig.AppConfigEntity
import kotlinx.coroutines.flow.Flow
import s3.b
import s3.z

/**
 * The stored app configuration (the app_config row ConfigRepository.syncAppConfig writes), as
 * WorkspaceSessionTracker reads it for the identify traits.
 */
class SessionFlowProvider(private val dao: ConfigDao) {

    /** Emits the row again whenever app_config changes; null while none is stored. */
    @Suppress("UNCHECKED_CAST")
    internal fun observeConfig(): Flow<AppConfigEntity?> {
        val statement = z.b(0, "SELECT * FROM app_config LIMIT 1")
        return V0_2.f(dao.database, false, arrayOf("app_config"), ConfigQueryCallable(dao, statement, 0)) as Flow<AppConfigEntity?>
    }
}
