package album

import app.di.definitions.ModuleDefinitions
import app.network.NetworkCalls
import app.network.api.WorkspaceApi
import app.state2.Result2
import app.state2.SuccessResult
import app.environment.ConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import media.MediaDetailsDataDomainModel
import media3.ImageRating
import media3.MediaDetailsRatingDomainModel
import media.AlbumDao

/**
 * The media details' deletion (app.effects.FetchMediaLambda on OnMediaDeleteClicked): the media is
 * soft-deleted on the server, then its local row goes. A 404 answer gives media3.NotFoundError
 * (ModuleDefinitions kind 5).
 */
class IngestedMediaRepository(private val api: WorkspaceApi, private val medias: AlbumDao, private val hosts: ConfigProvider) {
    /**
     * The album's medias as the details pager shows them, again on every change: the first version
     * (the shot) before, the newest after once the media has more than one, the newest as the
     * thumbnail, rated on the newest version.
     */
    fun observeDetails(albumId: Int): Flow<List<MediaDetailsDataDomainModel>> = medias.observeMediasByAlbum(albumId).map { list ->
        val cdnUrl = hosts.baseUrls().mediaCdnUrl
        list.filter { it.versions.isNotEmpty() }.map { media ->
            val newest = media.versions.last()
            val newestUri = cdnUrl + newest.cdnS3Key
            val isEnhanced = media.versions.size > 1
            MediaDetailsDataDomainModel(
                media.localId, media.remoteId, media.name, media.author, media.creationDate,
                beforeUri = cdnUrl + media.versions.first().cdnS3Key,
                afterUri = if (isEnhanced) newestUri else null,
                thumbnailUri = newestUri,
                isEnhanced = isEnhanced,
                versionRemoteId = newest.remoteId,
                rating = MediaDetailsRatingDomainModel(medias.ratingId(newest.remoteId), ImageRating),
            )
        }
    }

    suspend fun fetch(localId: Int?): Result2<Any?> {
        val remoteId = medias.observeMedia(localId!!).first().remoteId.orEmpty()
        val result = NetworkCalls.bypassGuard(api.softDeleteMedia(remoteId), { Unit }, ModuleDefinitions(5), "Deleting media", "localId" to localId)
        if (result is SuccessResult<*>) medias.await(localId)
        return result
    }
}
