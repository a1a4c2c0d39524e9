/*
 * Polls the local album until every expected media is present and ingested, then finalizes the
 * album. Each round asks the album repository to sync the album's medias, reads the current media
 * list once from the local DAO, and pairs it with the expected medias by id. On success the album
 * is re-read, its cover uploaded with INGESTED status, each expected media's files cleaned up and
 * an analytics event sent. On timeout an ErrorResult is returned and none of those steps run.
 */
package album.ingestion

import app.album.sync.AlbumClient
import app.album.sync.AlbumCoverUploader
import app.album.sync.GetAlbumUseCase
import app.album3.AlbumDomainModel
import app.album3.IngestionStatus
import app.analytics2.Track
import app.analytics3.WorkspaceSessionTracker
import media.AlbumDao
import albums.AlbumRepository
import app.ingest.MediaPollingTimeoutReason
import logging.AppLogger
import app.model2.BitmapUtils
import app.model3.MediaToIngestDomainModel
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.cleanup.MediaCleaner as MediaDeletionUseCase
import media3.MediaWithMediaToIngestDomainModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class AcknowledgeIngestionUseCase(private val albumRepository: AlbumRepository,
                                  private val mediaIngester: GetAlbumUseCase,
                                  private val albumUpdater: AlbumCoverUploader,
                                  private val mediaDeleter: MediaDeletionUseCase,
                                  private val analytics: WorkspaceSessionTracker,
                                  private val mediaRepository: AlbumDao,
                                  private val albumClient: AlbumClient
) {
    companion object {
        private val retryDelay = 5.seconds
        /**
         * Wait applied after each failed check, chosen by attempt index: five waits of 5 seconds,
         * then one of 35, so a full timeout spends 60 seconds waiting.
         */
        private val retryDelays = listOf(
            retryDelay,
            retryDelay,
            retryDelay,
            retryDelay,
            retryDelay,
            35.seconds
        )
    }

    /**
     * Returns SuccessResult(Unit) once ingestion is confirmed, or an ErrorResult carrying
     * MediaPollingTimeoutReason after six failed checks.
     */
    suspend fun pollUntilIngested(
        album: AlbumDomainModel, mediasToIngest: List<MediaToIngestDomainModel>
    ): Result2<Any> {

        val albumReference = album.remoteId ?: ""
        // The batch id comes from the first expected media only and serves just as log context.
        val batchId = mediasToIngest.firstOrNull()?.batchId ?: ""
        var success = false
        // Counts failed checks; it selects the delay, and the loop stops once it passes 5, so
        // there are at most six rounds (index 0 to 5).
        var index = 0
        do {


            // Acknowledge the album, then check which medias have been ingested
            albumRepository.service.syncMedia(album.localId, albumReference)

            // Current medias of the album
            val updatedMedias = mediaRepository.localSource.observeMediasByAlbum(album.localId).first()

            // Keeps only expected medias that already exist locally, matching localId against
            // mediaId. For example, with 3 expected and 2 found locally the list has size 2 and
            // the round fails.
            val filteredMedias = mediasToIngest.mapNotNull { mediaToIngest ->
                updatedMedias.find { it.localId == mediaToIngest.mediaId }
                    ?.let { media -> MediaWithMediaToIngestDomainModel(media, mediaToIngest) }
            }

            // Check whether every matched media is already ingested
            val allMediasCreatedAndIngested = filteredMedias.all {
                // all() is true on an empty list, so this check alone cannot prove success; the
                // size comparison must also hold.
                BitmapUtils.isIngested(it)
            }

            // An empty input list counts as success on the first round, so no wait happens.
            if (mediasToIngest.isEmpty()) {
                AppLogger.info(
                    "AcknowledgeIngestionUseCase - verifying ingestion for album:${album.localId} - No media to ingest, stopping polling",
                    "albumReference" to album.reference,
                    "albumId" to album.remoteId,
                    "batchId" to batchId
                )
            } else if (mediasToIngest.size != filteredMedias.size) {
                AppLogger.info(
                    "AcknowledgeIngestionUseCase - verifying ingestion for album:${album.localId} - Expected medias count not met yet mediasToIngest count:${mediasToIngest.size} // filteredMedias count:${filteredMedias.size} // updatedMedias:${updatedMedias.size}",
                    "albumReference" to album.reference,
                    "albumId" to album.remoteId,
                    "batchId" to batchId
                )
            } else if (!allMediasCreatedAndIngested) {
                AppLogger.info(
                    "AcknowledgeIngestionUseCase - verifying ingestion for album:${album.localId} - All medias not ingested yet",
                    "albumReference" to album.reference,
                    "albumId" to album.remoteId,
                    "batchId" to batchId
                )
                // Logs each matched media that is still not ingested; the list produced by map is
                // discarded.
                filteredMedias.filter { !BitmapUtils.isIngested(it) }.map {
                    AppLogger.info(
                        "AcknowledgeIngestionUseCase - media still to acknowledge mediaToIngest:${it.mediaToIngest} media:${it.media}",
                        "albumReference" to album.reference,
                        "albumId" to album.remoteId,
                        "batchId" to batchId
                    )

                }
            }

            // if all medias exist and are ingested, stop polling
            success = (allMediasCreatedAndIngested && mediasToIngest.size == filteredMedias.size) || mediasToIngest.isEmpty()
            // After the sixth failed check, the 35-second wait still runs before the loop exits
            // with index 6.
            if (!success) {
                delay(retryDelays.getOrNull(index) ?: retryDelay)
                index++
            }
        } while (!success && index <= 5)

        if (!success) {
            AppLogger.error(
                "AcknowledgeIngestionUseCase - verifying ingestion for album:${album.localId} - Polling max retry reached and medias still not all ingested, setting album to failed status",
                "albumReference" to album.reference,
                "albumId" to album.remoteId,
                "batchId" to batchId
            )
            // Returns before the cleanup and analytics steps, so the media files are kept when
            // polling times out.
            return ErrorResult(MediaPollingTimeoutReason())
        } else {
            AppLogger.info("AcknowledgeIngestionUseCase - Medias ingested successfully! albumId: ${album.localId}", "albumReference" to album.reference, "albumId" to album.remoteId, "batchId" to batchId)
            // Invokes the injected album use case with the local id before the album is read back.
            mediaIngester(album.localId)
            // Takes the first emitted album, or falls back to the album passed in if the flow ends
            // without one. Either way it is copied with status INGESTED for the cover upload.
            val updatedAlbum = albumClient.observeAlbum(album.localId).firstOrNull()
            albumUpdater.uploadAlbumCover((updatedAlbum ?: album).copy(status = IngestionStatus.INGESTED))
        }
        mediasToIngest.forEach {
            AppLogger.info(
                "AcknowledgeIngestionUseCase - deleting mediaToIngestLocalId:${it.localId} after successful ingestion albumId: ${album.localId}",
                "albumReference" to album.reference,
                "albumId" to album.remoteId,
                "batchId" to batchId
            )
            // Reached only after success. Files are cleaned up by each entry's own localId, not
            // its mediaId.
            mediaDeleter.cleanupFiles(it.localId)
        }
        // album_uuid carries the remote id, and media_number is the count of expected medias, not
        // of matched ones.
        analytics.handleEvent(
            Track(
                "Album Ingestion Call Done", mapOf("album_uuid" to albumReference,
                    "media_number" to "${mediasToIngest.size}"))
        )
        return SuccessResult(Unit)
    }

}
