package albums

import app.network.api.WorkspaceApi
import app.repository.MediaRepository
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import logging.AppLogger
import media3.MediaDomainModel
import media3.MediaVersionDomainModel
import media3.MediaVersionRatingDomainModel
import network.safeApiCall
import app.network.models.MediaApiModel
import java.util.Date

/**
 * The album's medias as the backend holds them (WorkspaceApi getMediaList), merged into the ones
 * stored on the device: service is this repository.
 */
class AlbumRepository(
    private val api: WorkspaceApi,
    private val mediaRepository: MediaRepository,
) {
    val service: AlbumRepository get() = this

    /**
     * Fetches every page of the album's medias and stores them under the local album id, their
     * versions replacing the stored ones. The first failing page ends the sync with its error.
     */
    suspend fun syncMedia(albumLocalId: Int, albumRemoteId: String): Result2<Unit> {
        val medias = arrayListOf<MediaDomainModel>()
        var page = 1
        while (true) {
            val result = safeApiCall(
                api.getMediaList(albumRemoteId, page, MEDIAS_PER_PAGE, ""),
                { it },
                null,
                "Fetching medias of album:$albumRemoteId page:$page",
                "albumId" to albumRemoteId
            )
            val pageMedias = when (result) {
                is ErrorResult -> return ErrorResult(result.error)
                is SuccessResult -> result.data as List<MediaApiModel>
            }
            pageMedias.mapTo(medias) { media ->
                MediaDomainModel(
                    0,
                    media.uuid,
                    albumLocalId,
                    media.reference ?: "",
                    media.filename ?: "",
                    media.shootingDate ?: Date(),
                    media.source?.name ?: "",
                    media.versions?.mapIndexed { index, version ->
                        MediaVersionDomainModel(
                            version.uuid ?: "",
                            version.cdnS3Key ?: "",
                            index,
                            MediaVersionRatingDomainModel.DEFAULT,
                            version.creationDate ?: Date(),
                            version.tag ?: ""
                        )
                    } ?: MediaDomainModel.EMPTY_VERSIONS
                )
            }
            if (pageMedias.size < MEDIAS_PER_PAGE) break
            page++
        }
        AppLogger.info("AlbumRepository - ${medias.size} medias synced for album localId:$albumLocalId remoteId:$albumRemoteId")
        mediaRepository.toGroups(medias, true)
        return SuccessResult(Unit)
    }

    companion object {
        private const val MEDIAS_PER_PAGE = 50
    }
}
