/*
 * Runs analyzeRoom and then compressMedia for one media id, marks it TO_BE_UPLOADED and returns
 * E3.x_2(). When any of these steps throws, including the status update itself, it returns
 * E3.w_2() while workParam.c is below 3. Otherwise the id is marked compressed and TO_BE_UPLOADED
 * as on success.
 */
package solvilia.continuations

import app.model3.IngestionStatus
import com.cyvinor.realtors.core.worker_media_process.worker.MediaProcessingWorker
import logging.AppLogger
import E3.c
import androidx.work.ListenableWorker
import kotlin.coroutines.cancellation.CancellationException

suspend fun MediaProcessingWorker.processMedia(id: Int): ListenableWorker.Result {
    AppLogger.i("MediaProcessingWorker - START processing mediaId:$id")
    return try {
        analyzeRoom(id)
        compressMedia(id)
        AppLogger.i("MediaProcessingWorker - END processing mediaId:$id")
        setMediaToIngestStatusUseCase.runWithItems(
            listOf(id),
            IngestionStatus.TO_BE_UPLOADED
        )
        E3.x_2()
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        AppLogger.e("MediaProcessingWorker - ERROR while processing mediaId:$id ${ex.stackTraceToString()}")
        // Retry until the third attempt, then give up and pass the media on as it is.
        if (workParam.c < 3) {
            E3.w_2()
        } else {
            setMediaToIngestAsCompressedUseCase.runWithId(id)
            setMediaToIngestStatusUseCase.runWithItems(
                listOf(id),
                IngestionStatus.TO_BE_UPLOADED
            )
            E3.x_2()
        }
    }
}
