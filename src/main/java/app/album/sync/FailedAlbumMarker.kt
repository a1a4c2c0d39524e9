/*
 * Sets an album to FAILED when it is PROCESSED and all of its medias are in an upload or ingest
 * error state. The album and its medias are each read once. A null or empty media list, a missing
 * album, or any media in another state returns without a change. Otherwise the failed media ids
 * are logged before the status is updated.
 */
package app.album.sync

import app.album3.IngestionStatus as AlbumIngestionStatus
import logging.AppLogger
import app.model3.IngestionStatus
import app.support.MediaSource
import kotlinx.coroutines.flow.first

class FailedAlbumMarker(
    private val mediaRepository: AlbumClient,
    private val albumRepository: IngestDao,
    private val api: MediaSource,
) {
    suspend fun markFailedAlbums(albumId: Int) {
        val album = mediaRepository.observeAlbum(albumId).first()
        val medias = api.observeMedias(albumId).first()
        if (medias.isNullOrEmpty()) {
            return
        }
        val failedMedias = medias.filter {
            it.status == IngestionStatus.ERROR_UPLOADING ||
                it.status == IngestionStatus.ERROR_INGESTING
        }
        val settledMedias = medias.filter {
            it.status != IngestionStatus.ERROR_UPLOADING &&
                it.status != IngestionStatus.ERROR_INGESTING
        }
        // Example: with two ERROR_INGESTING medias and nothing else, the album fails; one more
        // media in any other state keeps it.
        val shouldFailAlbum = failedMedias.isNotEmpty() && settledMedias.isEmpty()

        if (!shouldFailAlbum || album == null || album.status != AlbumIngestionStatus.PROCESSED) {
            return
        }

        val failedMediaIds = failedMedias.map { it.mediaId }

        AppLogger.instance.log(
            "CheckAlbumFailureStatusUseCase there are some failed medias while album is in processed status, setting album to failed! Album localId:$albumId, remoteId: ${album.remoteId}, failed media Ids: $failedMediaIds",
        )
        albumRepository.updateStatus(
            albumId,
            AlbumIngestionStatus.FAILED,
            null,
        )
    }
}
