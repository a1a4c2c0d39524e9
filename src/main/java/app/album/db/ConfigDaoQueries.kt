/*
 * Writes the app and workspace config rows and observes the workspace one. Each write wraps an
 * insert on the matching ConfigDao adapter in a Callable and passes it with the DAO's database to
 * V0_2.h. The read builds a query statement and passes it to V0_2.f along with the database, the
 * watched table name and a ConfigQueryCallable of kind 1.
 */
package app.album.db

import app.config.workspace.WorkspaceConfigEntityModel
import app.model2.V0_2
import appconfig.AppConfigEntity
import androidx.room.EntityInsertionAdapter
import kotlinx.coroutines.flow.Flow
import s3.b
import s3.z
import java.util.concurrent.Callable

/** ConfigDao's queries, on its adapters and ConfigQueryCallable (kind 0 app_config, 1 workspace_config). */
@Suppress("UNCHECKED_CAST")
internal suspend fun ConfigDao.updateAppConfig(entity: AppConfigEntity) {
    V0_2.h(database, Callable { (configAdapter as EntityInsertionAdapter<AppConfigEntity>).insert(entity) })
}

@Suppress("UNCHECKED_CAST")
suspend fun ConfigDao.upsertWorkspaceConfig(entity: WorkspaceConfigEntityModel) {
    V0_2.h(database, Callable { (workspaceConfigAdapter as EntityInsertionAdapter<WorkspaceConfigEntityModel>).insert(entity) })
}

@Suppress("UNCHECKED_CAST")
fun ConfigDao.observeWorkspaceConfig(): Flow<WorkspaceConfigEntityModel?> {
    // LIMIT 1 yields at most one row, so each flow element is a single workspace config or null.
    val statement = z.b(0, "SELECT * FROM workspace_config LIMIT 1")
    return V0_2.f(database, false, arrayOf("workspace_config"), ConfigQueryCallable(this, statement, 1)) as Flow<WorkspaceConfigEntityModel?>
}
