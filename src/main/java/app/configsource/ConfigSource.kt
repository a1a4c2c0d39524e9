package app.configsource

import androidx.room.CoroutinesRoom
import app.album.db.NetworkQueryTask
import app.network.NetworkCalls
import app.network.api.WorkspaceApi
import app.serialization3.Snapshot
import app.state2.Result2
import app.state2.SuccessResult
import app.upload3.UploadResultMapper
import app.workspace.WorkspaceDomainModel
import app.workspace.WorkspaceLocalSource

/**
 * The workspace repository the config flow reads (FlowBuilderLambda kind 3): the current
 * workspace row comes from its Room local source; [fetchWorkspace] refreshes it from the backend.
 */
class ConfigSource(@JvmField val localSource: WorkspaceLocalSource, private val api: WorkspaceApi) {

    /** The workspace (name, watermark, features, network) fetched and stored as its `workspace` row. */
    suspend fun fetchWorkspace(workspaceId: String): Result2<Any?> {
        val result = NetworkCalls.requestWithOptionalCallback(
            api.getWorkspace(workspaceId), UploadResultMapper(workspaceId, 2), message = "Fetching workspace id:$workspaceId",
        )
        if (result is SuccessResult) {
            val workspace = result.data as WorkspaceDomainModel
            val row = Snapshot(
                workspace.id, workspace.name, workspace.isReferred, workspace.watermark.isConfigured,
                workspace.watermark.isActive, workspace.watermark.isMandatory, workspace.network.name,
                workspace.network.color, workspace.network.logoUrl, workspace.features.referralProgram,
            )
            val dao = localSource.workspaceDao
            CoroutinesRoom.execute(dao.database, true, NetworkQueryTask(dao, row, 0))
        }
        return result
    }
}
