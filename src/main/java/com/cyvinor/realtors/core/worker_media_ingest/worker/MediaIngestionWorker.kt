/*
 * Runs a WorkManager job that ingests a batch of media items described in the job's input data.
 * doWork checks that the batch id and item list are present and marks those items as ingesting. It
 * then promotes the job to a foreground service with a notification. Last, it builds an
 * IngestMediaBatch, invokes it inside the injected dispatcher's context and returns that value as
 * the job's result. getForegroundInfo supplies the same notification, so WorkManager can show one
 * whenever it asks.
 */
package com.cyvinor.realtors.core.worker_media_ingest.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.album.sync.IngestDao
import app.model3.IngestionStatus
import app.state2.NotificationText
import app.support.ItemListRunner
import app.ui.helpers.createServiceNotification
import album.ingestion.IngestionUseCase
import zenranex.IngestMediaBatch
import logging.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import java.util.Date

class MediaIngestionWorker(
    context: Context,
    val workParam: WorkerParameters,
    val setMediaToIngestStatusUseCase: ItemListRunner,
    val ingestionIngestMediasUseCase: IngestionUseCase,
    val updateAlbumStateUseCase: IngestDao,
) : CoroutineWorker(context, workParam) {
    /**
     * Koin's inject is lazy, so the named dispatcher is looked up in the global container only on
     * first use, inside doWork. A missing binding fails there rather than at construction.
     */
    private val dispatcher: CoroutineDispatcher by GlobalContext.get().inject(named("mediaIngestionWorkerDispatcher"))

    override suspend fun doWork(): Result {
        val batchId = workParam.inputData.getString("batch_id") ?: ""
        val batchCreationDate = workParam.inputData.getLong(
            "batch_creation_date",
            System.currentTimeMillis()
        )
        // A missing id array becomes an empty iterable, which the check below then rejects.
        val mediaToIngestIds = workParam.inputData.getIntArray("media_to_ingest_ids")?.asIterable() ?: arrayOf<Int>().asIterable()
        // Missing album values default to -1 or an empty string and are passed on without
        // validation.
        val albumLocalId = workParam.inputData.getInt("album_local_id", -1)
        val albumRemoteId = workParam.inputData.getString("album_remote_id") ?: ""
        val albumReference = workParam.inputData.getString("album_reference") ?: ""
        // The job fails without retry if either value is empty. For example, a set batch id with
        // ids [] still returns failure.
        if (batchId == "" || mediaToIngestIds.count() == 0) {
            AppLogger.logger.warn("MediaIngestionWorker - batchId is not set")
            return Result.failure()
        }

        // The status is written before the foreground call and the batch run, so the items read as
        // ingesting even if a later step throws.
        setMediaToIngestStatusUseCase.runWithItems(
            mediaToIngestIds.toList(),
            IngestionStatus.INGESTING
        )
        // 2131886809 is the string resource id of the notification text
        setForeground(applicationContext.createServiceNotification(NotificationText(2131886809)))

        // withContext returns the lambda's value, so the Result produced by the batch call becomes
        // the worker's Result unchanged.
        val result = withContext(dispatcher) {
            IngestMediaBatch(
                batchId,
                albumReference,
                albumRemoteId,
                this@MediaIngestionWorker,
                Date(batchCreationDate),
                mediaToIngestIds.toList(),
                albumLocalId
            )(this)
        }
        return result
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return applicationContext.createServiceNotification(
            NotificationText(2131886809)
        )
    }
}
