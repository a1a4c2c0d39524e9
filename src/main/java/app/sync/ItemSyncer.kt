/*
 * Syncs one album's media. It first loads the album through the use case and stops with its error,
 * then reads the album's remote id. It asks the repository's service to sync only when that id
 * exists.
 */
package app.sync

import albums.AlbumRepository
import app.album.sync.GetAlbumUseCase
import app.album.sync.IoDispatcher
import app.album3.AlbumDomainModel
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import ri.X_2

class ItemSyncer(
    private val dao: GetAlbumUseCase,
    private val api: IoDispatcher,
    private val albumApi: AlbumRepository
) {
    suspend fun sync(albumId: Int): Result2<Unit> {
        val albumsResults = dao(albumId)
        // The success payload is ignored, because this check only decides whether to go on.
        when (albumsResults) {
            is ErrorResult -> return ErrorResult(albumsResults.error)

            is SuccessResult -> Unit
        }

        val album: AlbumDomainModel? = X_2.o(api.observeAlbum(albumId))
        val remoteId = album?.remoteId

        // A missing album or one with no remote id yet counts as success, and no remote call is
        // made.
        return if (remoteId == null) {
            SuccessResult(Unit)
        } else {
            when (val syncResult = albumApi.service.syncMedia(albumId, remoteId)) {
                is ErrorResult -> ErrorResult(syncResult.error)
                is SuccessResult -> SuccessResult(Unit)
            }
        }
    }
}
