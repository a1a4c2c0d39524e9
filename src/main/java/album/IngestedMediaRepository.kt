package album

import app.di.definitions.ModuleDefinitions
import app.network.NetworkCalls
import app.network.api.WorkspaceApi
import app.state2.Result2
import app.state2.SuccessResult
import kotlinx.coroutines.flow.first
import media.AlbumDao

/**
 * The media details' deletion (app.effects.FetchMediaLambda on OnMediaDeleteClicked): the media is
 * soft-deleted on the server, then its local row goes. A 404 answer gives media3.NotFoundError
 * (ModuleDefinitions kind 5).
 */
class IngestedMediaRepository(private val api: WorkspaceApi, private val medias: AlbumDao) {
    suspend fun fetch(localId: Int?): Result2<Any?> {
        val remoteId = medias.observeMedia(localId!!).first().remoteId.orEmpty()
        val result = NetworkCalls.bypassGuard(api.softDeleteMedia(remoteId), { Unit }, ModuleDefinitions(5), "Deleting media", "localId" to localId)
        if (result is SuccessResult<*>) medias.await(localId)
        return result
    }
}
