/*
 * Runs a WorkManager job for one media item, given by its local id in the input data. doWork
 * rejects a missing id and marks the item as processing. It then enters the foreground with a
 * notification and returns the result of processMedia run on an injected dispatcher. compressMedia
 * and analyzeRoom each perform one step on an item and then record the outcome through a use case.
 * doWork does not call them directly.
 */
package com.cyvinor.realtors.core.worker_media_process.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.media4.CompressMediaUseCase
import app.media4.ImageClassifier
import app.model3.IngestionStatus
import app.state2.NotificationText
import app.support.ItemListRunner
import app.support.ItemRunner
import app.support.SetMediaToIngestRoomTypeUseCase
import app.ui.helpers.createServiceNotification
import solvilia.continuations.processMedia
import logging.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import java.io.FileNotFoundException

class MediaProcessingWorker(
    context: Context,
    val workParam: WorkerParameters,
    val setMediaToIngestAsCompressedUseCase: ItemRunner,
    val setMediaToIngestRoomTypeUseCase: SetMediaToIngestRoomTypeUseCase,
    val setMediaToIngestStatusUseCase: ItemListRunner,
    val getMediaRoomTypeUseCase: ImageClassifier,
    val compressMediaUseCase: CompressMediaUseCase,
) : CoroutineWorker(context, workParam) {
    /**
     * The dispatcher is resolved lazily from the global Koin container on first use. A missing
     * named binding therefore fails inside doWork.
     */
    private val dispatcher: CoroutineDispatcher by GlobalContext.get().inject(named("mediaProcessingWorkerDispatcher"))

    /**
     * The item is marked compressed only after compressImages returns. If compression throws, such
     * as with the declared FileNotFoundException, the mark is skipped and the exception
     * propagates.
     */
    @Throws(FileNotFoundException::class)
    suspend fun compressMedia(mediaToIngestId: Int) {
        AppLogger.logger.info("MediaProcessingWorker - compression start mediaId: $mediaToIngestId")
        compressMediaUseCase.compressImages(mediaToIngestId)
        AppLogger.logger.info("MediaProcessingWorker - compression end mediaId:$mediaToIngestId")
        this.setMediaToIngestAsCompressedUseCase.runWithId(mediaToIngestId)
    }

    /**
     * Classifies the item's room type, then stores that same type against the same id. If
     * classification throws, nothing is stored.
     */
    suspend fun analyzeRoom(mediaToIngestId: Int) {
        AppLogger.logger.info("MediaProcessingWorker - analyze room start mediaId:$mediaToIngestId")
        val roomType = this.getMediaRoomTypeUseCase.classify(mediaToIngestId)
        AppLogger.logger.info("MediaProcessingWorker - analyze room end type:$roomType mediaId:$mediaToIngestId")
        this.setMediaToIngestRoomTypeUseCase.runWithId(roomType, mediaToIngestId)
    }

    override suspend fun doWork(): Result {
        // -1 is the default for a missing key and is treated as having no id. A real id of -1
        // would be rejected the same way.
        val mediaToIngestId = workParam.inputData.getInt("media_to_ingest_local_id", -1)
        if (mediaToIngestId == -1) {
            AppLogger.logger.warn("MediaProcessingWorker - mediaId is not set")
            return Result.failure()
        }

        // Setting the status before the foreground call and processing means the item reads as
        // processing even if a later step fails.
        this.setMediaToIngestStatusUseCase.runWithItems(
            listOf(mediaToIngestId),
            IngestionStatus.PROCESSING
        )
        // 2131886238 is the string resource id of the notification text
        setForeground(applicationContext.createServiceNotification(NotificationText(2131886238)))
        // processMedia receives only the id. Its return value, passed through withContext, becomes
        // the worker's Result.
        return withContext(dispatcher) {
            processMedia(
                mediaToIngestId,
            )
        }
    }

    /**
     * Returns the same notification that doWork passes to setForeground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return applicationContext.createServiceNotification(NotificationText(2131886238))
    }
}
