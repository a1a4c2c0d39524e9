package upload.worker

import Jj.c_2
import app.album3.IngestionStatus as AlbumStatus
import androidx.work.ListenableWorker.Result
import com.cyvinor.realtors.core.worker_media_upload.worker.MediaUploadingWorker
import errors.AlbumError
import ingestion.IngestionStatus
import app.state2.ErrorResult
import app.state2.SuccessResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Turns one pre-upload attempt into a WorkManager result: retry while attempts remain, otherwise
 * mark the media and its album as failed.
 */
suspend fun MediaUploadingWorker.uploadMedia(
    mediaId: Int, album: String, albumId: String, batchId: String, albumStateId: Int
): Result {
    val argumentsForLogging = arrayOf(
        Pair<String, Any>("albumReference", album),
        Pair<String, Any>("albumId", albumId),
        Pair<String, Any>("mediaToIngestId", mediaId),
        Pair<String, Any>("batchId", batchId)
    )
    c_2.a.a("MediaUploadingWorker - START uploading mediaId:$mediaId", *argumentsForLogging)
    return try {
        when (val result = preUploadMediaUseCase.preUpload(mediaId)) {
            is SuccessResult<*> -> {
                c_2.a.a("MediaUploadingWorker - END uploading mediaId:$mediaId", *argumentsForLogging)
                // Only a successful pre-upload moves the media to TO_BE_INGESTED.
                setMediaToIngestStatusUseCase.runWithItems(listOf(mediaId), IngestionStatus.TO_BE_INGESTED)
                Result.success()
            }
            is ErrorResult<*> -> {
                // Any error that is not an AlbumError throws ClassCastException here, which the
                // catch below handles like any other exception.
                val error = result.error as AlbumError
                val describedError = "MediaUploadingWorker - ERROR uploading mediaId:$mediaId error:${error.message}"
                c_2.a.c(describedError, *argumentsForLogging)
                val run = workParam.runAttemptCount
                // runAttemptCount starts at 0, so counts 0, 1 and 2 retry and count 3 fails for
                // good.
                if (run >= 3) {
                    c_2.a.c("MediaUploadingWorker - ERROR setting media and album to error mediaId:$mediaId", *argumentsForLogging)
                    setMediaToIngestStatusUseCase.runWithItems(listOf(mediaId), IngestionStatus.ERROR_UPLOADING)
                    updateAlbumStateUseCase.updateStatus(albumStateId, AlbumStatus.FAILED, null)
                    Result.failure()
                } else {
                    c_2.a.c("MediaUploadingWorker - ERROR retrying ($run) uploading mediaId:$mediaId", *argumentsForLogging)
                    Result.retry()
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        c_2.a.c(("MediaUploadingWorker - ERROR exception caught uploading mediaId:$mediaId error:${e.stackTraceToString()}"), *argumentsForLogging)
        val run = workParam.runAttemptCount
        // Same threshold as the error branch, written the other way round.
        if (run < 3) {
            c_2.a.c("MediaUploadingWorker - ERROR exception retrying ($run) uploading mediaId:$mediaId", *argumentsForLogging)
            Result.retry()
        } else {
            c_2.a.c("MediaUploadingWorker - ERROR exception setting media and album to error mediaId:$mediaId", *argumentsForLogging)
            setMediaToIngestStatusUseCase.runWithItems(listOf(mediaId), IngestionStatus.ERROR_UPLOADING)
            updateAlbumStateUseCase.updateStatus(albumStateId, AlbumStatus.FAILED, null)
            Result.failure()
        }
    }
}
