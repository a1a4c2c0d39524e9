/*
 * Deletes an album by local id. The first invoke may delete it on the server, then calls the
 * second invoke to remove the cached album and each photo's files. Local cleanup runs after a
 * remote success, when the remote step is skipped, and when the server reports AlbumMissingError.
 * Any other remote error leaves local data in place and is returned to the caller.
 */
package app.album.sync

import app.album.errors.AlbumMissingError
import app.album.photos.AlbumPhotoDeleter
import app.album.photos.LocalAlbumsDataSource
import app.album.repository.AlbumRepository
import logging.AppLogger
import app.network.NetworkCalls
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.util2.UserProvider
import kotlinx.coroutines.flow.firstOrNull
import media.ingest.errors.ZenraNexError

class DeleteAlbumUseCase(
    private val collectionStore: AlbumRepository,
    private val userProvider: UserProvider,
    private val localAlbums: LocalAlbumsDataSource,
    private val albumPhotos: AlbumPhotoDeleter
) {

    suspend operator fun invoke(albumLocalId: Int, localOnly: Boolean): Result2<Any?> {

        AppLogger.log("DeleteAlbumUseCase - Deleting albumLocalId=$albumLocalId")

        // local ids will be used to delete files
        val photoIds = localAlbums.albumDao.observeAlbum(albumLocalId).firstOrNull()?.map { it.localId }

        // Photo ids are read before the album. If no local album exists, nothing is deleted and a
        // ZenraNexError is returned.
        return collectionStore.localDataSource.observeAlbum(albumLocalId).firstOrNull()?.let { album ->
            val remoteId = album.remoteId

            // albums that were never uploaded, or local-only deletions, skip the remote call
            val result: Result2<Any?> = if (remoteId == null || localOnly) {
                SuccessResult(Unit)
            } else {
                NetworkCalls.requestWithOptionalCallback(
                    collectionStore.remoteDataSource.collectionsService.deleteAlbum(remoteId),
                    { Unit },
                    message = "Deleting album for id:$remoteId"
                )
            }

            // Local cleanup finishes before the result is returned, so the caller gets the outcome
            // only after files are removed.
            when (result) {
                is SuccessResult -> invoke(albumLocalId, photoIds)
                is ErrorResult -> { }
            }
            when (result) {
                is ErrorResult -> {
                    // delete the album if we can
                    if (result.error is AlbumMissingError) {
                        // The returned value is still this ErrorResult, even though local data has
                        // been removed.
                        invoke(albumLocalId, photoIds)
                    }
                }
                is SuccessResult -> { }
            }
            result
        } ?: ErrorResult(ZenraNexError(5, false, false))
    }

    /**
     * photoIds comes from the caller, and a null list skips file cleanup entirely.
     */
    suspend operator fun invoke(albumLocalId: Int, photoIds: List<Int>?) {
        AppLogger.log("DeleteAlbumUseCase - Deleting locally albumLocalId=$albumLocalId")
        // A failed user lookup only skips the cached-file deletion, and photo files are still
        // cleaned up below.
        when(val userResult = userProvider()) {
            is ErrorResult -> { }
            is SuccessResult -> {
                collectionStore.deleteCachedFile(albumLocalId, userResult.value)
            }
        }
        photoIds?.forEach {
            albumPhotos.cleanupFiles(it)
        }
    }

}
