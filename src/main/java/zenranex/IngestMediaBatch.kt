/*
 * Runs one media ingestion batch and turns the outcome into a WorkSuccess, WorkRetry or
 * WorkFailure. A SuccessResult from the ingest use case gives success; an ErrorResult marks the
 * batch's media ERROR_INGESTING, records the album as FAILED with a source chosen by the error
 * type, and fails. A thrown exception gives a retry while the worker's attempt count is below
 * three, after which media and album are marked failed in the same way. Each outcome is logged
 * with the album reference, album id and batch id attached.
 */
package zenranex

import app.album.errors.InsufficientCreditsError
import app.album.errors.ServerCreateAlbumError
import app.album3.AlbumSource
import app.album3.IngestionStatus as AlbumStatus
import app.ingest.EmptyMediaListReason
import app.ingest.MediaPollingTimeoutReason
import app.ingest.ServerIngestFailedReason
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util.WorkFailure
import app.util.WorkResult
import app.util.WorkRetry
import app.util.WorkSuccess
import com.cyvinor.realtors.core.worker_media_ingest.worker.MediaIngestionWorker
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import media.IngestionStatus
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

class IngestMediaBatch(private val batchId: String,
                       private val albumReference: String,
                       private val albumId: String,
                       private val worker: MediaIngestionWorker, private val createdAt: Date,
                       private val mediaList: List<Int>, private val retries: Int) {
     suspend operator fun invoke(
         coroutineScope: CoroutineScope
    ): WorkResult {

         AppLogger.logger.info("MediaIngestionWorker - START ingesting batchId:$batchId",
             Pair("albumReference", albumReference),
             Pair("albumId", albumId), Pair("batchId", batchId))

         try {
             when (val result = worker.ingestionIngestMediasUseCase.ingestBatch(batchId, createdAt)) {
                 is SuccessResult<*> -> {
                     AppLogger.logger.info("MediaIngestionWorker - END ingesting batchId:$batchId",
                         Pair("albumReference", albumReference), Pair("albumId", albumId),
                         Pair("batchId", batchId))
                     return WorkSuccess()
                 }
                 is ErrorResult<*> -> {
                     AppLogger.logger.error("MediaIngestionWorker - ERROR while ingesting batchId:$batchId ${(result.error as errors.AlbumError).message}",
                         Pair("albumReference", albumReference), Pair("albumId", albumId),
                         Pair("batchId", batchId))

                     worker.setMediaToIngestStatusUseCase.runWithItems(mediaList, IngestionStatus.ERROR_INGESTING)

                     // Records the stage the error points to; for example, an
                     // InsufficientCreditsError records CREATION_NOT_ENOUGH_CREDITS, and any
                     // unlisted error type records UNKNOWN.
                     val source = when (result.error) {
                         is MediaPollingTimeoutReason -> AlbumSource.INGESTION_POLLING
                         is EmptyMediaListReason -> AlbumSource.INGESTION_MEDIA_WITH_FAILURE
                         is ServerIngestFailedReason -> AlbumSource.INGESTION_INVALID_INGESTION_DATA
                         is ServerCreateAlbumError -> AlbumSource.CREATION_INVALID_DATA
                         is InsufficientCreditsError -> AlbumSource.CREATION_NOT_ENOUGH_CREDITS
                         else -> AlbumSource.UNKNOWN
                     }

                     worker.updateAlbumStateUseCase.updateStatus(retries, AlbumStatus.FAILED, source)
                     return WorkFailure()
                 }
             }
         } catch (ex: CancellationException) {
             throw ex
         } catch (ex: Exception) {
             AppLogger.logger.error("MediaIngestionWorker - ERROR while ingesting batchId:$batchId ${ex.stackTraceToString()}",
                 Pair("albumReference", albumReference), Pair("albumId", albumId),
                 Pair("batchId", batchId))

             // With runAttemptCount 0, 1 or 2 the work is retried and no statuses change; from 3
             // onward the media and album are marked failed.
             if (worker.runAttemptCount < 3) {
                 return WorkRetry()
             }
             worker.setMediaToIngestStatusUseCase.runWithItems(mediaList, IngestionStatus.ERROR_INGESTING)
             worker.updateAlbumStateUseCase.updateStatus(retries, AlbumStatus.FAILED, AlbumSource.UNKNOWN)
         }
         // Reached only through the exhausted-retries path, because both result branches return.
         return WorkFailure()
    }
}
