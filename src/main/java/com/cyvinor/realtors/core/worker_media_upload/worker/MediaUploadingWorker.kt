/*
 * Runs one media upload as a background job. It reads the media, album and batch identifiers from
 * its input data and fails at once when the media id is absent. Otherwise it promotes itself to a
 * foreground job with an upload notification and marks that single media item as UPLOADING through
 * the item list runner. The upload then runs on a dispatcher looked up from Koin, and its result
 * becomes the job's result.
 */
package com.cyvinor.realtors.core.worker_media_upload.worker

import app.album.sync.IngestDao
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.cyvinor.realtors.R
import app.ui.helpers.createServiceNotification
import app.support.ItemListRunner
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.AppLogger
import upload.worker.uploadMedia
import notification.UploadWorkerHolder
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import app.upload.media.MediaPreUploader
import app.model3.IngestionStatus

class MediaUploadingWorker(
    context: Context,
    val workParam: WorkerParameters,
    val setMediaToIngestStatusUseCase: ItemListRunner,
    val preUploadMediaUseCase: MediaPreUploader,
    val updateAlbumStateUseCase: IngestDao,
) : CoroutineWorker(context, workParam) {

    // Resolved lazily from the Koin root scope by its qualifier
    private val uploader: CoroutineDispatcher by run {
        // The run block executes while the worker is constructed, so Koin must already be started
        // by then; only the dispatcher lookup inside lazy waits for first use.
        val koin = GlobalContext.get()
        val qualifier = named("mediaUploadingWorkerDispatcher")
        val rootScope = koin.scopeRegistry.rootScope
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { rootScope.get<CoroutineDispatcher>(qualifier) }
    }

    override suspend fun doWork(): Result {
        // Missing keys fall back to -1 or an empty string; only the media id is checked below, so
        // the album and batch values reach uploadMedia as given.
        val mediaToIngestLocalId = workParam.inputData.getInt("media_to_ingest_local_id", -1)
        val albumLocalId = workParam.inputData.getInt("album_local_id", -1)
        val albumRemoteId = workParam.inputData.getString("album_remote_id") ?: ""
        val albumRemoteReference = workParam.inputData.getString("album_reference") ?: ""
        val folderId = workParam.inputData.getString("batch_id") ?: ""
        if (mediaToIngestLocalId == -1) {
            AppLogger.error("MediaUploadingWorker - mediaId is not set")
            return Result.failure()
        }

        val notification = applicationContext.createServiceNotification(
            UploadWorkerHolder(R.string.upload_notification_title)
        )
        setForeground(notification)
        setMediaToIngestStatusUseCase.runWithItems(listOf(mediaToIngestLocalId), IngestionStatus.UPLOADING)
        return withContext(uploader) {
            uploadMedia(mediaToIngestLocalId, albumRemoteReference, albumRemoteId, folderId, albumLocalId)
        }
    }


    /**
     * WorkManager may ask for this on its own, so it builds the same notification that doWork
     * passes to setForeground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return applicationContext.createServiceNotification(
            UploadWorkerHolder(R.string.upload_notification_title)
        )
    }
}
