/*
 * Keeps albums in step between a local store and a remote service, returning Result2 values in
 * which each failure is an ErrorResult. Most methods first read the local album as the first value
 * of the local observeAlbum flow, then call the remote source with that album or its remoteId. On
 * a SuccessResult they write the server's answer back locally and return SuccessResult(Unit).
 * Remote errors are rewrapped in a new ErrorResult with the same error, and the local store is not
 * written on failure.
 */
package app.album.repository

import app.album3.AlbumDomainModel
import app.album3.AlbumInformationDomainModel
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import datasource.AlbumLocalSource
import datasource.AlbumRemoteSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import logging.AppLogger
import app.album.errors.AlbumNotFoundError
import media.ingest.errors.ZenraNexError

class AlbumRepository(val localSource: AlbumLocalSource, private val remoteSource: AlbumRemoteSource) {

    /** The use cases name the sources localDataSource and remoteDataSource as well. */
    val localDataSource: AlbumLocalSource get() = localSource
    val remoteDataSource: AlbumRemoteSource get() = remoteSource

    suspend fun postAlbum(albumId: Int, reference: String): Result2<Any?> {
        // first() takes only the current value of the flow, so a missing local album ends the call
        // with AlbumNotFoundError before any network request.
        val albumDomainModel = localSource.observeAlbum(albumId).first() ?: return ErrorResult(
            AlbumNotFoundError(),
        )

        val result = remoteSource.postAlbum(albumDomainModel = albumDomainModel)

        return when (result) {
            is ErrorResult -> ErrorResult(result.error)
            is SuccessResult -> {
                // The cast throws if the remote source succeeds with data of another type.
                val postedAlbum = result.data as AlbumDomainModel

                AppLogger.crashlyticsLogBreadcrumb(
                    "AlbumRepository - album posted success! localId:$albumId, local album reference:" +
                        "${albumDomainModel.reference}, remote album reference:${postedAlbum.reference}, remoteId:${postedAlbum.remoteId}",
                    "albumReference" to postedAlbum.reference,
                    "albumId" to postedAlbum.remoteId,
                )

                // Only remoteId comes from the server response and every other field stays as read
                // locally, so a local remoteId of null and a response remoteId of "r1" give a copy
                // carrying "r1".
                val updatedAlbumDomainModel = albumDomainModel.copy(remoteId = postedAlbum.remoteId)
                // The caller's reference is passed here, not the album's own reference.
                localSource.countMedia(updatedAlbumDomainModel, reference)

                SuccessResult(Unit)
            }
        }
    }

    suspend fun deleteCachedFile(albumId: Int, mediaId: String) {
        localSource.deleteMediaById(
            mediaId = albumId,
        )

        val albumDir = localSource.getAlbumDirectory(
            albumId = albumId,
            mediaId = mediaId,
        )

        // A missing directory is skipped, and the Boolean returned by deleteRecursively is not
        // checked, so a partial delete goes unreported.
        if (albumDir.exists()) {
            albumDir.deleteRecursively()
        }
    }

    suspend fun getAlbum(albumId: Int): Result2<Any?> {
        val localAlbumDomainModel = localSource.observeAlbum(albumId).first()
        // A missing local album and an album whose remoteId is null both give AlbumNotFoundError,
        // as does a null from fetchAlbum below.
        val remoteAlbumId = localAlbumDomainModel?.remoteId ?: return ErrorResult(
            AlbumNotFoundError(),
        )
        return remoteSource.fetchAlbum(remoteAlbumId) ?: ErrorResult(
            AlbumNotFoundError(),
        )
    }

    /**
     * This method does not suspend: the flow is returned uncollected and emits only once the
     * caller collects it.
     */
    fun observeAlbumInformation(albumId: Int): Flow<AlbumInformationDomainModel?> {
        return localSource.observeAlbumInformation(albumId)
    }

    suspend fun fetchAlbumInformation(albumId: Int): Result2<Any?> {
        val localAlbumDomainModel = localSource.observeAlbum(albumId).first() ?: return ErrorResult(
            AlbumNotFoundError(),
        )

        val remoteAlbumId = localAlbumDomainModel.remoteId ?: return ErrorResult(
            AlbumNotFoundError(),
        )

        // Unlike getAlbum, this path stores the fetched information locally.
        val result = remoteSource.fetchAlbumInformation(remoteAlbumId)

        return when (result) {
            is ErrorResult -> ErrorResult(result.error)
            is SuccessResult -> {
                val albumInfo = result.data as AlbumInformationDomainModel

                // The information is stored under the local albumId, while the request used the
                // remote id.
                localSource.saveAlbum(
                    albumId = albumId,
                    domainModel = albumInfo,
                )

                SuccessResult(Unit)
            }
        }
    }

    suspend fun updateAlbumInformation(albumId: Int, albumInformationDomainModel: AlbumInformationDomainModel): Result2<Any?> {
        // The remote call comes first, and the local copy is saved only on success, holding what
        // the server returned rather than the argument.
        val result = remoteSource.updateAlbumInformation(albumInformationDomainModel)

        return when (result) {
            is ErrorResult -> ErrorResult(result.error)
            is SuccessResult -> {
                val albumInfoDomainModel = result.data as AlbumInformationDomainModel

                localSource.saveAlbum(
                    albumId = albumId,
                    domainModel = albumInfoDomainModel,
                )

                SuccessResult(Unit)
            }
        }
    }

    suspend fun updateAlbumDescription(albumId: Int, remoteAlbumId: String, description: String, data: Map<String, Any?>): Result2<Any?> {
        // The caller supplies the remote id, so there is no local lookup and a missing local album
        // goes undetected.
        val result = remoteSource.updateAlbumDescription(remoteAlbumId, description, data)

        return when (result) {
            is ErrorResult -> ErrorResult(result.error)
            is SuccessResult -> {
                val albumInfoDomainModel = result.data as AlbumInformationDomainModel

                localSource.saveAlbum(
                    albumId = albumId,
                    domainModel = albumInfoDomainModel,
                )

                SuccessResult(Unit)
            }
        }
    }

    suspend fun updateAlbum(albumDomainModel: AlbumDomainModel, userId: String): Result2<Unit> {
        val result = remoteSource.updateAlbum(
            albumDomainModel,
        )

        return when (result) {
            is ErrorResult -> ErrorResult(result.error)
            is SuccessResult -> {
                // The passed-in model and userId go to countMedia, and the server's result data is
                // ignored.
                localSource.countMedia(albumDomainModel, userId)

                SuccessResult(Unit)
            }
        }
    }
}
